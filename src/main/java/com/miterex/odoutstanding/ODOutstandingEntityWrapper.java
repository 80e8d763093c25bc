/*
 * Save request body; the list defaults to empty when the JSON omits it.
 */
package com.miterex.odoutstanding;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ODOutstandingEntityWrapper {
    private List<ODOutstandingEntity> od_outstanding_list = new ArrayList<>();
}
