/*
 * Request and response body for the experience endpoints: on input, the entries to save plus the
 * ids to delete; on output, only the entries.
 */
package com.miterex.experienceAndExpertise;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ExperienceAndExpertiseWrapper {
    private List<ExperienceAndExpertise> experienceAndExpertiseList;
    private List<Long> toBeDeletedIds;

    /**
     * Used for responses, so toBeDeletedIds stays null.
     */
    public ExperienceAndExpertiseWrapper(List<ExperienceAndExpertise> entities) {
        this.experienceAndExpertiseList = entities;
    }
}
