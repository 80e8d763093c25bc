/*
 * Request body holder for the save endpoint; proposed_securities starts as an empty list, so it is
 * never null unless the JSON sets it to null.
 */
package com.miterex.pssecurityUpdated;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ProposedSecurityEntityWrapper {

    private List<ProposedSecurityEntity> proposed_securities = new ArrayList<>();

}
