/*
 * Maps one company firms events record to the company_firms_events table, belonging to one
 * corporate through corporate_id and owning a list of child event rows. Lombok @Data supplies the
 * accessors that the DAO and JSON binding use.
 */
package com.miterex.companyFirmsEvents;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Data
@Table(name = "company_firms_events")
public class CompanyFirmsEventsEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    private String customerId;
    private String fetchType;
    private String numberOfEmployees;
    private String numberOfFemaleEmployees;
    private String businessType;
    private String businessItemName;
    private String areaOfOperation;

    /**
     * The parent owns its children: cascade ALL saves and deletes them with it, and orphanRemoval
     * deletes any child dropped from the list. Without mappedBy, the company_firms_events_id key
     * sits in the child table and is filled from this side.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "company_firms_events_id")
    private List<CompanyFirmsEventsChildEntity> childList;

    /**
     * The save deletes and the list lookup both select rows through this corporate_id column.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
