/*
 * One person row under a DetailsOfManagement, holding name, designation, qualification,
 * experience, responsibility, mobile number and nid as free text; its parent link is the
 * details_of_management_id column, set from the parent side.
 */
package com.miterex.detailsOfManagement;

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
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class DetailsOfManagementChild extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String name;
    private String designation;
    private String educationalQualification;
    private String experience;
    private String responsibility;
    private String mobileNo;
    private String nid;

    /**
     * Set separately from the parent's own corporate_id link; nothing here keeps the two equal.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
    
}
