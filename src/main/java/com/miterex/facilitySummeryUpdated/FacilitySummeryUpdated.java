/*
 * JPA entity named facility that groups one account's facility summary, with its funded rows,
 * facility groups and allied-concern entries, and links it to a GeneralInfo record. The child
 * tables point back through a facility_summary_id column. Cascade ALL with orphanRemoval means
 * that saving or deleting this entity also saves or deletes its children. Dropping an element from
 * one of these lists deletes that row.
 */
package com.miterex.facilitySummeryUpdated;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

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
import javax.persistence.Transient;

@Entity(name = "facility")
@Data
@EqualsAndHashCode(callSuper = false)
public class FacilitySummeryUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id ;
    private String accountTitle ;
    @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
    @JoinColumn(name = "facility_summary_id")
    public List<FacilitySummeryFunded> facilitySummeryFunded ;
    @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
    @JoinColumn(name = "facility_summary_id")
    private List<FacilityGroups> facilityGroups ;
    @ManyToOne(fetch = FetchType.LAZY)
    private GeneralInfo generalInfo ;
    private String accountName ;
    private String accountNumber ;
    /**
     * Not persisted; generalInfo holds the stored link, and this int is only carried on the
     * object.
     */
    @Transient
    private int generalInfoId ;
    @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
    @JoinColumn(name = "facility_summary_id")
    private List<AlliedConcernFacilitySummaryEntity> alliedConcerns ;

    /**
     * Replaces the Lombok toString and prints all three child lists and generalInfo.
     */
    @Override
    public String toString() {
        return "FacilitySummeryUpdated{" +
                "id=" + id +
                ", accountTitle='" + accountTitle + '\'' +
                ", facilitySummeryFunded=" + facilitySummeryFunded +
                ", facilityGroups=" + facilityGroups +
                ", generalInfo=" + generalInfo +
                ", accountName='" + accountName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", generalInfoId=" + generalInfoId +
                ", alliedConcerns=" + alliedConcerns +
                '}';
    }

}
