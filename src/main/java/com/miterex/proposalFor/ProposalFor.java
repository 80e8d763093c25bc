/*
 * JPA entity holding one free-text proposal, stored as a large object and linked to a corporate
 * record through a many-to-one GeneralInfo reference.
 */
package com.miterex.proposalFor;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Entity
@Table(name = "PROPOSAL_FOR")
@Data
@ToString
public class ProposalFor extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Lob
    private String proposalFor;

    /**
     * Only refresh cascades, so the GeneralInfo row must already exist; saving this entity never
     * inserts or updates it.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "general_info_corporate_id")
    private GeneralInfo generalInfo;

}
