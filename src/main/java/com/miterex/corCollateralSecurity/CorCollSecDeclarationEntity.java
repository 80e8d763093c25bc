/*
 * Stores a titled large-text declaration keyed by a sequence-generated Long, with BaseInfo's audit
 * columns.
 */
package com.miterex.corCollateralSecurity;

import com.miterex.base.BaseInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

@Data
@Entity
@EqualsAndHashCode(callSuper = false)
public class CorCollSecDeclarationEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    @Lob
    private String declarationDetails;
    private String title;
    /**
     * Plain text, not a relation, so the database does not check that it refers to an existing
     * record.
     */
    private String corporateId;

}
