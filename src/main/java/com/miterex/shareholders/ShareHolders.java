/*
 * JPA entity holding one shareholder's personal details for a corporate. It is keyed by a
 * generated Long id and tied to its GeneralInfo through the general_info_corporate_id column.
 */
package com.miterex.shareholders;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

@Entity
@Data
public class ShareHolders extends BaseInfo{
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long shareholdersId;
	private String name;
	private String designation;
	/**
	 * When a request binds this field, dob is parsed in the yyyy-MM-dd pattern.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date dob;
	private String fatherName;
	private String motherName;
	private String address;
	private String share_info;
	private String netWorth;
	private String directorFi;
	private String fiName;
	/**
	 * ShareHoldersDao deletes by this column name in raw SQL. Renaming the column here means the
	 * replace step there must change too.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "general_info_corporate_id")
	private GeneralInfo generalInfo;

}
