/*
 * Request and response body for buildup FDR saves: the headers to store plus the header ids to
 * delete. Responses use the one-list constructor, which leaves the delete ids null.
 */
package com.miterex.particularsOfBuildupFdr;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ParticularsOfBuildupFdrWrapper {
    private List<ParticularsOfBuildupFdr> entities;
    private List<Long> toBeDeletedIds;

    public ParticularsOfBuildupFdrWrapper(List<ParticularsOfBuildupFdr> entities) {
        this.entities = entities;
    }

    public ParticularsOfBuildupFdrWrapper(final List<ParticularsOfBuildupFdr> entities, final List<Long> toBeDeletedIds) {
        this.entities = entities;
        this.toBeDeletedIds = toBeDeletedIds;
    }

    /**
     * Needed so a JSON body can be bound through the setters.
     */
    public ParticularsOfBuildupFdrWrapper() {
    }
}
