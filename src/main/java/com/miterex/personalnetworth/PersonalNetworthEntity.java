package com.miterex.personalnetworth;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class PersonalNetworthEntity extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long personalNetworthEntityId;
	private String name;
	private String designation;
	private String subTotalAmt;
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
