/*
 * Because equals and hashCode include the superclass, two rows are equal only if every inherited
 * column and the branch code match.
 */
package com.miterex.report.freshZnWiseAllBrnCreProRec;

import com.miterex.report.freshCreProRec.FreshCreProRec;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A branch's row of the fresh proposals received, with the branch's code.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FreshZnWiseAllBrnCreProRec extends FreshCreProRec {
    private String branch_code;
}
