/*
 * One office or factory address line for a client, linked to a client-address setting through
 * client_address_id.
 */
package com.miterex.officeFactoryUpdated;

import com.miterex.Settings.particularOfClientAddress.ParticularOfClientAddress;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import lombok.Data;

@Data
@Entity
public class OfficeFactoryUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    @ManyToOne
    @JoinColumn(name = "client_address_id")
    private ParticularOfClientAddress clientAddress;
    private String address;
    private String phone;
    private String fax;
    private String web;
    private String email;
    /**
     * Not persisted; holds the address id as text next to the stored clientAddress relation, so it
     * is empty on loaded rows.
     */
    @Transient
    private String clientAddressId;
}
