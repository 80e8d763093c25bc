/*
 * Persists one proprietor's experience row, owned by a corporate through the corporate_id foreign
 * key.
 */
package com.miterex.experienceAndExpertiseOfProprietor;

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
@JsonIgnoreProperties(ignoreUnknown = false)
@EntityListeners(AuditingEntityListener.class)
@Data
public class ExperienceAndExpertiseOfProprietorEntity {


    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;

    private String name;
    private String position;
    private String educationalQualification;
    private String businessExperience;
    private String training;
    private String succession;
    private String others;

    /**
     * The service sets this from the DTO's generalInfo on every row before saving, so rows take
     * the request's corporate and not anything in the child JSON.
     */
    @ManyToOne()
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;


}
