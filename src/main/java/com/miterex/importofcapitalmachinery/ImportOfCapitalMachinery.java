/*
 * Persisted record of one bank's capital-machinery import figures for a given year. Counts and
 * amounts are held as text, and each record is linked to a GeneralInfo parent through a
 * many-to-one reference.
 */
package com.miterex.importofcapitalmachinery;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@NoArgsConstructor
public class ImportOfCapitalMachinery extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long importOfCapitalMachineryID;
    /**
     * Year, counts and amounts are all free text, so no numeric check or arithmetic happens at
     * this level.
     */
    private String bank;
    private String year;
    private String lcOpenedNo;
    private String lcOpenedAmount;
    private String docsRetiredNo;
    private String docsRetiredAmount;
    private String amountOfLCOC;
    private String remarks;
    private String fetch_type;
    /**
     * Only refresh cascades through this link, so saving a row does not save or update the
     * GeneralInfo itself.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;

}
