/*
 * JPA entity holding one account turnover remark of up to 1000 characters, linked many-to-one to a
 * GeneralInfo. Lombok supplies the accessors, equals and hashCode.
 */
package com.miterex.remarks;

import com.miterex.general.GeneralInfo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class RemarksEntity {
	
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	@Column(length = 1000)
	private String accountTurnOverRemarks;
	@ManyToOne
	private GeneralInfo generalInfo;

}
