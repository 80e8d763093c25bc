/*
 * JPA entity for one proprietor entry, linked to a GeneralInfo record by corporate_id. It owns a
 * list of family member child rows, which are saved, updated and deleted along with it.
 */
package com.miterex.familyMembersProprietor;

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

@Data
@Entity
@Table(name = "FAMILY_MEMBERS_PROPRIETOR")
public class FamilyMembersProprietor extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    private String personName;
    private String designation;
    private String customerId;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
    /**
     * The foreign key family_members_proprietor_id is in the child table. A child dropped from
     * this list is deleted on save because of orphanRemoval.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "family_members_proprietor_id")
    private List<FamilyMembersProprietorChild> childList;
    private String fetchType;
}
