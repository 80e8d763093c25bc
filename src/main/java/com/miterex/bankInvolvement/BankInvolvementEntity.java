/*
 * JPA row holding one bank-involvement line of a corporate. Amounts are kept as strings, the id
 * comes from a database sequence, and the owning corporate is linked through the corporate_id
 * column.
 */
package com.miterex.bankInvolvement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Getter
@Setter
@EqualsAndHashCode
@ToString
@EntityListeners(AuditingEntityListener.class)
@JsonIgnoreProperties(ignoreUnknown = false)
public class BankInvolvementEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;

    private String lcValue;

    private String duty;

    private String vat;

    private String others;

    private String totalLandedCost;

    private String lessPurposedMargin;

    private String netInvolved;

    /**
     * Many rows may share one corporate. The service sets this before saving, so any value the
     * client sends here is overwritten.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
