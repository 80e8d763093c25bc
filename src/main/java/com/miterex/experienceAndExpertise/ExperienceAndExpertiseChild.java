/*
 * Detail row of one experience entry, holding a person's position, qualifications, experience,
 * training and succession text, stored through the parent's cascade.
 */
package com.miterex.experienceAndExpertise;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ExperienceAndExpertiseChild extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameAndPosition;
    private String position;
    private String educationalQualification;
    private String businessExperience;
    private String training;
    private String succession;
    private String others;

    /**
     * This corporate_id link is set independently; the parent link is the
     * experience_and_expertise_child_id column managed from the parent side.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
