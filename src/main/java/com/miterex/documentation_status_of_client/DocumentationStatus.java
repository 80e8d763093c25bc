/*
 * JPA entity for one documentation checklist row of a corporate client, linked many-to-one to its
 * GeneralInfo. The creator and date fields it carries are inherited from BaseInfo.
 */
package com.miterex.documentation_status_of_client;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class DocumentationStatus extends BaseInfo{

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer document_id;
    private String items;
    private String doc_complete;
    private String doc_incomplete;
    private String branch_comment;
    /**
     * Only REFRESH is cascaded, so saving a row never persists or merges the GeneralInfo itself.
     * The DAO's native delete addresses this join column as general_info_corporate_id.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;


}
