/*
 * JPA entity for one company registration record whose tax, capital and incorporation fields are
 * all stored as strings. It belongs to a RegulatoryEntityUpdated through that parent's childList
 * and is inserted and deleted with it by cascade. It also references a GeneralInfo directly, and
 * its toString supplies the child part of the regulatory audit text.
 */
package com.miterex.regulatory;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class RegulatoryEntityChild extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String tin;
    private String authCapital;
    private String bin;
    private String paidUpCapital;
    /**
     * Dates are plain strings, so no format is checked here.
     */
    private String incorporateDate;
    private String rjscRegNo;
    private String businessStartDate;
    private String typeOfCompany;
    private String fetchType;
    /**
     * This link uses CORPORATE_ID, while the parent's collection writes regulatory_id into this
     * same table.
     */
    @ManyToOne
    @JoinColumn(name = "CORPORATE_ID")
    private GeneralInfo generalInfo;

    /**
     * Leaves out id and fetchType, and prints generalInfo through its own toString.
     */
    @Override
    public String toString() {
        return "RegulatoryEntityChild{" +
                "," +
                " tin='" + tin + '\'' +
                ", authCapital='" + authCapital + '\'' +
                ", bin='" + bin + '\'' +
                ", paidUpCapital='" + paidUpCapital + '\'' +
                ", incorporateDate='" + incorporateDate + '\'' +
                ", rjscRegNo='" + rjscRegNo + '\'' +
                ", businessStartDate='" + businessStartDate + '\'' +
                ", typeOfCompany='" + typeOfCompany + '\'' +
                ", generalInfo=" + generalInfo +
                '}';
    }
}
