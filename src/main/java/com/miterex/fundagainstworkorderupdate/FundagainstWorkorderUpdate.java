/*
 * JPA entity for a customer's fund-against-work-order update, holding name and id strings, a list
 * of child rows and a GeneralInfo link. The parent owns its children through a foreign key column
 * on the child table. Lombok supplies accessors and equality, which ignore BaseInfo fields.
 */
package com.miterex.fundagainstworkorderupdate;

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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class FundagainstWorkorderUpdate extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;
    private String customerId;
    /**
     * Children are saved and deleted with the parent, and removing one from this list deletes its
     * row; fundwork_update_id is the foreign key column on the child table.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "fundwork_update_id")
    private List<FundagainstWorkorderUpdateChild> fundagainstWorkorderUpdateChildList;
    private String fetchType;

    /**
     * Omits id and fetchType; printing the lazy child list loads it, so this can fail once the
     * session is closed.
     */
    @Override
    public String toString() {
        return "FundagainstWorkorderUpdate{" +
               ", customerName='" + customerName + '\'' +
               ", customerId='" + customerId + '\'' +
               ", fundagainstWorkorderUpdateChildList=" + fundagainstWorkorderUpdateChildList +
               ", generalInfo=" + generalInfo +
               '}';
    }

    /**
     * Nothing is cascaded, so the GeneralInfo is not saved through this entity.
     */
    @ManyToOne
    @JoinColumn(name = "CORPORATE_ID")
    private GeneralInfo generalInfo;
}
