/*
 * JPA entity for one row of dealing_officer_comment: a generated id, the comment text stored as a
 * large object, and a many-to-one link to the GeneralInfo corporate record it belongs to. Creator
 * and creation-date fields come from BaseInfo, and Lombok generates accessors, equals, hashCode
 * and toString.
 */
package com.miterex.dealingOfficerComment;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "dealing_officer_comment")
public class DealingOfficerCommentEntity extends BaseInfo {
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Long id;
  
  @Lob
  private String dealingOfficerCommentText;

  @ManyToOne(cascade = CascadeType.REFRESH)
  private GeneralInfo generalInfo;
}
