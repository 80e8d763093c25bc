package com.miterex.zonalOfficeForwarding;

import com.miterex.base.BaseInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "ZONAL_OFFICE_FORWARDING")
@Data
@EqualsAndHashCode(callSuper = false)
public class ZonalOfficeForwarding extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Lob
    private String toDestined;
    @Lob
    private String proposalFor;
    @Lob
    private String body;
    /**
     * Stored as a string; both the lookup by cid and the audit trail's general info lookup use
     * this value.
     */
    private String generalInfoId;

}
