/*
 * JPA entity for one liability row held with a financial institution, linked to its client's
 * GeneralInfo by a many-to-one association. It inherits from BaseInfo the creator and creation
 * date that LiabilitiesWithFIDao copies into the audit log.
 */
package com.miterex.liabilitieswithfi;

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
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class LiabilitiesWithFI extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long liabilitieswithFiId;

    private String fiName;

   private String fiBranch;
   private String accountNo;

   private String facilityType;

   private String limits;

   private String outstanding;

   @DateTimeFormat(pattern="yyyy-MM-dd")
   private Date expiry;
    private String overdue;
    private String clStatus;

    private String remark;

    /**
     * Only REFRESH cascades, so saving a liability never inserts or updates the GeneralInfo; only
     * its id is written as the foreign key.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
