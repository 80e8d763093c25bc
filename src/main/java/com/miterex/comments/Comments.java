/*
 * JPA entity for one corporate comment, stored in corporate_commnets. Lombok generates its
 * accessors, both constructors, equals/hashCode and toString, and that toString output becomes the
 * audit detail when the comment is saved.
 */
package com.miterex.comments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Entity
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Table(name = "corporate_commnets")
public class Comments extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long commentId;

    private String users;

    /**
     * The value that per-corporate lookups and counts filter on.
     */
    private Integer corporateId;

    private String taskCode;

    private String comments;

    private String times;

}
