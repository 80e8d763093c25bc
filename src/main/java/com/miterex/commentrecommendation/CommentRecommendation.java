/*
 * Maps COMMENT_RECOMMENDATION: one large free-text entry linked to a GeneralInfo record through
 * GENERAL_INFO_CORPORATE_ID, with BaseInfo's audit columns.
 */
package com.miterex.commentrecommendation;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "COMMENT_RECOMMENDATION")
@Data
@EqualsAndHashCode(callSuper = false)
public class CommentRecommendation extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Lob
    private String details;

    /**
     * Only refresh is cascaded, so the referenced GeneralInfo is never saved or removed through
     * this row.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
    private GeneralInfo generalInfo;
}
