/*
 * JPA entity for one signer in a report's signature list, naming the user, role, sequence and
 * branch for a report category. The deletion flag and other shared fields come from BaseInfo, and
 * status marks whether the entry is active.
 */
package com.miterex.Settings.reportSignatureUpdated;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates the accessors; equals and hashCode use only the fields declared here and ignore
 * those inherited from BaseInfo.
 */
@Entity
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ReportSignatureUpdated extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    /**
     * Role Type
     */
    private String role;
    /**
     * Report Category
     */
    private String reportCategory;
    /**
     * This is user Sequence
     */
    private int usrSequence;
    /**
     * ID of the user added in the Report Signature.
     */
    private long userId;
    /**
     * User full name who is added in Signature
     */
    private String userFullName;
    /**
     * User Designation
     */
    private String userDesignation;
    /**
     * User Assigned branch
     */
    private int branchId;
    /**
     * User Assigned Branch Name
     */
    private String branchName;
    /**
     * Active flag; only active entries are returned by branch lookups
     */
    private boolean status;
}
