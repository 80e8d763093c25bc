/*
 * JPA entity for an allied concern record with a generated allied_id and free-text string fields;
 * Jackson rejects incoming JSON carrying a property that matches no field.
 */
package com.miterex.lebelnamesettings.alliedconcern;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Data
@Entity
@JsonIgnoreProperties(ignoreUnknown = false)
@EntityListeners(AuditingEntityListener.class)
public class AlliedConcern {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer allied_id;
    private String branch;
    private String nature;
    private String opening_date_ac;
    private String first_sanction_date;
    private String amount;
    private String remarks;
}
