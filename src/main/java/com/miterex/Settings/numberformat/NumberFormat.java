/*
 * JPA entity for a number format setting, holding a format type, an integer point value and a
 * status flag on top of the fields inherited from BaseInfo. Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.miterex.Settings.numberformat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(value = AuditingEntityListener.class)
@Data

public class NumberFormat extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String formatType;
    private Integer point;
    private boolean status;


}
