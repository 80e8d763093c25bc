/*
 * One proposal line under a DetailsOfProposal, with name, details, input type and a position seq;
 * its parent link is the details_of_proposal column, set from the parent side.
 */
package com.miterex.detailsOfProposal;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class DetailsOfProposalChild extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String name;
    private String details;
    private String inputType;
    private boolean staticInput;
    /**
     * Sets the order of children within the parent's list, ascending.
     */
    private Integer seq;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
    
}
