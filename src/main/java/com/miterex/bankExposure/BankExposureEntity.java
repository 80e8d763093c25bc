/*
 * Maps one bank exposure row: six figures held as text, and a many-to-one link to the corporate's
 * GeneralInfo through the corporate_id column, with the id drawn from a database sequence.
 */
package com.miterex.bankExposure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Data
@JsonIgnoreProperties(ignoreUnknown = false)
@EntityListeners(AuditingEntityListener.class)
public class BankExposureEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    /**
     * Amounts are strings, so no arithmetic or format check happens. netExposure is stored as the
     * client sends it.
     */
    private String existingLiabilities;
    private String proposedFacility;
    private String totalFacility;
    private String lessProposedLcMargin;
    private String lessExistingMargin;
    private String netExposure;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
