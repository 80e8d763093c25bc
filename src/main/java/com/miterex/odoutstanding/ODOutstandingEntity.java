/*
 * Persistent row type for the od outstanding records, linked many-to-one to a GeneralInfo whose
 * corporate id groups the rows for saving and listing.
 */
package com.miterex.odoutstanding;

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
public class ODOutstandingEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String odNo;
    private String limits;
    private String outstanding;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expiry;
    private String approvalRef;
    private String remarks;
    private String reasons;
    private String fetch_type;
    /**
     * Only refresh cascades, so saving a row never persists or updates the linked GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
