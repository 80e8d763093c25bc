/*
 * JPA entity holding one row of work-order funding details: identifiers, amounts and progress kept
 * as strings, several dates, free-text remarks and a many-to-one link to a GeneralInfo record.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.miterex.fundagainstworkorderupdate;

import com.miterex.general.GeneralInfo;

import java.util.Date;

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
public class FundagainstWorkorderUpdateChild {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	private String issueAuth;
	/**
	 * Spring binds this field from text such as "2021-03-15" using the yyyy-MM-dd pattern, and
	 * every Date field below uses the same pattern.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date issuDate;
	private String woNo;
	private String woType;
	private String woValue;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date expiry;
	private String workproSchedue;
	private String workproActual;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date expectcomDate;
	private String bgNo;
	private String disbamo;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date disbudDate;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date datexpiry;
	private String totalbillsubmit;
	private String netbilrecv;
	private String planDeduct;
	private String netRemainBill;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date expBillSet;
	private String loanOS;
	private String fundagRemarks;
	
	
	private String fetch_type;
	
	/**
	 * Holds the owning GeneralInfo's key in the corporate_id column, so many rows can point at one
	 * record.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
