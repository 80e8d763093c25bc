/*
 * Carries one zonal head recommendation as the JSON body of the wrapped read endpoint.
 */
package com.miterex.recommZonalHead;

import lombok.Data;

@Data
public class RecommZonalHeadWrapper {

    private RecommZonalHeadEntity recommendationZonalHead;

}
