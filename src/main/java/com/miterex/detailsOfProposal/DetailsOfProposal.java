/*
 * Persists one proposal item of a corporate, with its ordered child rows and a link to GeneralInfo
 * through corporate_id; the service saves it in bulk.
 */
package com.miterex.detailsOfProposal;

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
import javax.persistence.OrderBy;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class DetailsOfProposal extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String name;
    private boolean staticInput;
    /**
     * Lombok names the accessors isApproved() and setApproved() for this primitive boolean; a
     * missing value stays false.
     */
    private boolean isApproved;
    
    /**
     * The details_of_proposal key column lives in the child table; children load by seq ascending.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "details_of_proposal")
    @OrderBy(value = "seq ASC")
    private List<DetailsOfProposalChild> childList;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
