/*
 * JPA entity holding a client's business narrative as large text columns (background, project
 * details, industry position), together with a stock date and amount. It is tied many-to-one to
 * the GeneralInfo whose corporate id BusinessOfClientDao uses to replace and look it up.
 */
package com.miterex.businessofclient;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

/**
 * This class defines entity objects to persist in a database
 * 
 *
 */
@Data
@Entity
public class BusinessOfClient extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	@Lob
	private String businessBackground;

	/**
	 * The yyyy-MM-dd pattern applies where Spring formatting binds values, such as request
	 * parameters; JSON bodies are read by the JSON mapper instead.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date stockInTrade;
	/**
	 * Primitive type, so an absent value reads as 0.0 rather than null.
	 */
	private double stockTK;

	@Lob
	private String projectDetails;

	@Lob
	private String industryPosition;

	/**
	 * Only REFRESH cascades, so the GeneralInfo must already exist; its corporate id is the column
	 * the DAO deletes and queries by.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
