/*
 * JPA entity for one bank account record of a corporate, linked to its GeneralInfo. AccountIntoDao
 * replaces and lists these rows per corporate, and Lombok's @Data generates the accessors.
 */
package com.miterex.accountinfo;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
public class AccountInfo extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long accountInfoId;
    private String branchName;
    private String accountType;
    private String accountNo;
    /**
     * This pattern applies only to Spring data binding of text such as yyyy-MM-dd.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date accountOpenDate;
    private String sixMonthAvgBalance;
    private String lastBalance;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date firstSactionDate;
    private String sactionAmount;
    private String introducerAccountNo;
    private String introducerName;
    private String rmName;
    private String note;
    /**
     * Only REFRESH cascades, so saving an account never writes the GeneralInfo. The link is held
     * in the general_info_corporate_id column, which AccountIntoDao deletes by.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;
}
