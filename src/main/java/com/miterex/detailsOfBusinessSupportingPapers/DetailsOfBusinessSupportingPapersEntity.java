/*
 * One supporting paper stored as a JPA row with a sequence-generated id, linked to its corporate
 * through the corporate_id foreign key.
 */
package com.miterex.detailsOfBusinessSupportingPapers;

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

@Data
@Entity
@JsonIgnoreProperties(ignoreUnknown = false)
@EntityListeners(AuditingEntityListener.class)
public class DetailsOfBusinessSupportingPapersEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;

    private String nameOfDocument;
    private String number;
    private String dateOfIssue;
    private String validity;
    private String trading;
    private String others;
    private boolean defaultCheck;


    /**
     * Many papers share one GeneralInfo. The service sets this from the DTO before saving, so rows
     * sent without it still land under the right corporate.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
