/*
 * Payload that carries rows to upsert together with ids to remove, used as both request and
 * response for sister concerns.
 */
package com.miterex.nameOfSisterConcern;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class NameOfSisterConcernReq {
    private List<NameOfSisterConcern> entityList;
    private List<Long> toBeDeletedIds;

    /**
     * Used for responses, where toBeDeletedIds stays null.
     */
    public NameOfSisterConcernReq(List<NameOfSisterConcern> entities) {
        entityList = entities;
    }
}
