/*
 * Persists one special-instruction setting: a legal status, a long free-text description and an
 * enabled flag. It also carries the audit and soft-delete fields inherited from BaseInfo
 * (createdBy, createdDate, modifiedBy, isDeleted), which the controller and service read.
 */
package com.miterex.Settings.specialInstruction;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

@Entity
public class SpecialInstructionSetup extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String legalStatus;

    /**
     * Stored as a large object column so long text fits.
     */
    @Lob
    private String description;

    /**
     * Primitive, so it defaults to false and is never null; the Dao's findAllByIsEnabled query
     * matches on this field name.
     */
    private boolean isEnabled;

    public Long getId() {
        return id;
    }

    public String getLegalStatus() {
        return legalStatus;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLegalStatus(String legalStatus) {
        this.legalStatus = legalStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public SpecialInstructionSetup(Long id, String legalStatus, String description, boolean isEnabled) {
        this.id = id;
        this.legalStatus = legalStatus;
        this.description = description;
        this.isEnabled = isEnabled;
    }

    public SpecialInstructionSetup() {
    }
}
