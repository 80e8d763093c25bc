/*
 * JPA entity linking a corporate to a stored file and its Documentation, with createdBy,
 * createdDate and isDeleted inherited from BaseInfo. Lombok generates the accessors and toString.
 */
package com.miterex.document;

import com.miterex.Settings.documentation.Documentation;
import com.miterex.base.BaseInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import lombok.Data;

@Entity
@Data
public class Documents extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long Id;
    private String corporateId;
    private String dmsFileId;

    /**
     * Only refresh cascades, so saving a document never saves the linked Documentation.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private Documentation documentation;

    /**
     * The transient fields are never stored and carry display data alongside the row.
     */
    @Transient
    private String documentUrl;
    @Transient
    private String documentName;
    @Transient
    private String documentType;

}
