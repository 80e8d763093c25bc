/*
 * Request and response body for management saves: records to save plus parent ids to delete.
 */
package com.miterex.detailsOfManagement;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class DetailsOfManagementReq {
    private List<DetailsOfManagement> detailsOfManagements;
    private List<Long> toBeDeletedIds;

    /**
     * Used for responses, so toBeDeletedIds stays null.
     */
    public DetailsOfManagementReq(List<DetailsOfManagement> entities) {
        this.detailsOfManagements = entities;
    }
}
