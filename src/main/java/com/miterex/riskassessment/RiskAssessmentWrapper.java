/*
 * Bundles one corporate record's risk-mitigation rows and its strength-weakness entry into a
 * single response object.
 */
package com.miterex.riskassessment;

import com.miterex.riskassessment.riskmitigation.RiskMitigation;
import com.miterex.riskassessment.strengthweakness.StrengthWeakness;

import java.util.List;

import lombok.Data;

 @Data
public class RiskAssessmentWrapper {

     private List<RiskMitigation> riskMitigation;

     private StrengthWeakness strengthWeakness;

}
