/*
 * JPA entity for the swot table: four @Lob text columns describing one corporate, linked to its
 * GeneralInfo. Lombok generates accessors and toString, and equals/hashCode skip BaseInfo's
 * fields.
 */
package com.miterex.swot;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "swot")
@Data
@EqualsAndHashCode(callSuper = false)
public class SwotEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Lob
    private String strength;

    @Lob
    private String weakness;

    @Lob
    private String opportunity;

    @Lob
    private String threat;

    /**
     * This is the association SwotDao filters and deletes by. REFRESH-only cascade means saving a
     * SWOT never persists or updates the GeneralInfo itself.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
