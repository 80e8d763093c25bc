/*
 * JPA entity for one family member under a proprietor entry, with an optional link to a
 * RelationWithOwner record.
 */
package com.miterex.familyMembersProprietor;

import com.miterex.Settings.relationWithOwner.RelationWithOwner;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Data
@Entity
@Table(name = "FAMILY_MEMBERS_PROPRIETOR_CHILD")
public class FamilyMembersProprietorChild extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @ManyToOne
    @JoinColumn(name = "relation_with_owner_id")
    private RelationWithOwner relationWithOwner;
    private String personName;
    private String mobileNo;
    private String profession;
    private String educationQualifi;
    private String fetchType;
    /**
     * Not persisted. It carries the relation id as text from the request, and the service turns it
     * into the relationWithOwner reference before saving.
     */
    @Transient
    private String relationWithOwnerId;
}
