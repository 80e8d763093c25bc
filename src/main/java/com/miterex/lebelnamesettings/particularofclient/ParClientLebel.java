/*
 * JPA entity holding one set of client particulars as plain strings: tax number, contact details,
 * address and an own-or-rented value. It inherits BaseInfo's fields and registers Spring Data's
 * auditing listener, and unknown JSON properties are ignored on input.
 */
package com.miterex.lebelnamesettings.particularofclient;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@Data
public class ParClientLebel extends BaseInfo {

    /**
     * Stays null until the first persist; the service relies on that null to choose insert over
     * merge, and the repository orders by this column to find the newest row.
     */
    @Id @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer parclient_id;
    private String tin;
    private String teliphone;
    private String email;
    private String fax;
    private String webaddress;
    private String address;
    private String own_rented;

}
