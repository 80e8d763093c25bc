/*
 * Holds one AdditionalConditionEntity so the get endpoint returns it as a named field.
 */
package com.miterex.additionalCondition;

import lombok.Data;

@Data
public class AdditionalConditionWrapper {
    private AdditionalConditionEntity additionalCondition;
}
