/*
 * Wraps a list of proposed facility rows so they can move as one object.
 */
package com.miterex.facilitysummery;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FacilitySummeryProposedWrapper {
    private List<FacilitySummeryProposed> facility_proposed_list = new ArrayList<>();
}
