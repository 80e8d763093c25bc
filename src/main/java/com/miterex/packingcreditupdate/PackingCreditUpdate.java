/*
 * Maps a customer's packing credit record as a JPA entity tied to one corporate GeneralInfo. It
 * owns a list of PackingCreditUpdateChild rows that are saved and deleted along with it. The
 * service reads the creation date and creator from the BaseInfo supertype when it writes the audit
 * log, and stores the text built by toString as the audit detail.
 */
package com.miterex.packingcreditupdate;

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

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@Entity
public class PackingCreditUpdate extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Getter
    private Integer id;

    @Getter
    @Setter
    private String customerName;


    @Getter
    @Setter
    private String customerId;



    /*child list*/
    @Getter
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "packing_update_id")
    private List<PackingCreditUpdateChild> packingCreditUpdateChildList;

    @Getter @Setter
    private String fetchType;

    @ManyToOne
    @JoinColumn(name = "CORPORATE_ID")
    @Getter @Setter
    private GeneralInfo generalInfo;

    /**
     * Leaves out id and fetchType. It reads the lazily fetched child list, so each child's
     * generated toString text ends up in the audit detail.
     */
    @Override
    public String toString() {
        return "PackingCreditUpdate{" +
                ", customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", packingCreditUpdateChildList=" + packingCreditUpdateChildList +
                ", generalInfo=" + generalInfo +
                '}';
    }
}
