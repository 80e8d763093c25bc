/*
 * Maps one row of the cib_requisition table as a JPA entity. It records who created and modified
 * the row at the cib-cell and hob stages, along with the applicant's name and nid, branch details,
 * and three parallel sets of file id, file type and comments. Lombok @Data generates the
 * accessors, and equality ignores fields inherited from BaseInfo.
 */
package com.miterex.cibReq;

import com.miterex.base.BaseInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@Entity
@Table(name = "cib_requisition")
@EqualsAndHashCode(callSuper = false)
public class CibRequisitionEntity extends BaseInfo {

    /**
     * The persistence provider assigns this with its AUTO strategy on insert, so it stays null
     * until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private Long cibCellCreatedBy;
    /**
     * Each date is stored as a full timestamp, but form binding uses yyyy-MM-dd, so a value bound
     * from a request carries midnight as its time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date cibCellCreatedDate;
    private Long hobCreatedBy;
    @Temporal(TemporalType.TIMESTAMP)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date hobCreatedDate;
    private Long cibCellModifiedBy;
    @Temporal(TemporalType.TIMESTAMP)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date cibCellModifiedDate;
    private Long hobModifiedBy;
    @Temporal(TemporalType.TIMESTAMP)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date hobModifiedDate;
    private String reqNo;
    private String name;
    private String nid;
    /**
     * These primitive flags, like the two inbox flags, start false on a new instance and can never
     * be null.
     */
    private boolean cleared;
    private boolean classified;
    /**
     * The prefixes none, b and h mark three parallel sets of file id, file type and comments.
     */
    private String cibDmsFileId;
    private String bCibDmsFileId;
    private String hCibDmsFileId;
    private String cibFileType;
    private String bCibFileType;
    private String hCibFileType;
    private String cibComments;
    private String bCibComments;
    private String hCibComments;
    @Temporal(TemporalType.TIMESTAMP)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date cibDate;
    private String branchCode;
    private String branchName;
    private String cibFileUploader;
    private boolean cibInbox;
    private boolean hobInbox;
    private String cibCellCreatedByName;
    private String branchCreatedByName;
    private String hobCreatedByName;

}
