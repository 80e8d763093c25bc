/*
 * Maps a code-and-name row keyed by a database-assigned Long; with no @Table the table name comes
 * from the entity name, and BaseInfo adds audit columns.
 */
package com.miterex.agroBasedProcessingIndustry;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
public class AgroBasedProcessingIndustryEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String code;
    private String name;
}
