/*
 * JPA entity holding one environmental risk rating (requirement, grade, rating date, remarks) for
 * a company, linked to its GeneralInfo row. Lombok generates accessors, toString and
 * equals/hashCode, and the equality ignores the BaseInfo fields.
 */
package com.miterex.environmentrisk;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class EnvironmentRisk extends BaseInfo{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    private String ratingReq;
    private String riskGrade;

    /**
     * Spring data binding parses this from text such as 2024-01-31; the pattern has no time part.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date dateOfRating;

    private String remarks;

    /**
     * Only refresh cascades, so saving a rating never saves the linked GeneralInfo along with it.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
