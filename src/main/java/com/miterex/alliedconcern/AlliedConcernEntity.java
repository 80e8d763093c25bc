/*
 * JPA entity for one allied concern of a corporate. Lombok generates accessors, equals, hashCode
 * and toString, and the created date and user come from BaseInfo. Each row links to its
 * GeneralInfo through a many-to-one join column, and only refresh cascades.
 */
package com.miterex.alliedconcern;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class AlliedConcernEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long alliedConcernId;
    private String concernName;
    private String concernAddress;
    private String nameOfTheOwners;
    private String natureOfBusiness;
    private String shareHolderPercentage;

    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "generalInfo_corporate_id")
    private GeneralInfo generalInfo;
}
