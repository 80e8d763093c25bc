/*
 * JPA entity for one child row under an ExistingCollateralShareUpdate; unlike its parent it does
 * not extend BaseInfo.
 */
package com.miterex.existingsecurity.collaterallshareupdate;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class ExistingCollateralShareUpdateChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String name_of_benefidary;
    /**
     * These are primitive doubles, so a value absent from the JSON is stored as 0.0 rather than
     * null.
     */
    private double no_of_unit;
    private double face_value;
    private double mark_value;
    private String fetch_type;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
