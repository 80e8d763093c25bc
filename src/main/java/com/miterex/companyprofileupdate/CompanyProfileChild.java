/*
 * JPA entity for one company profile detail row: type of company, authorised and paid-up capital,
 * year established and equity, all held as strings. corporate_id links the row to its GeneralInfo.
 * The parent CompanyProfileUpdate's one-to-many join column fills company_pro_update_id on this
 * table.
 */
package com.miterex.companyprofileupdate;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class CompanyProfileChild {

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	private String typeCompany;
	private String authCapital;
	private String paidUp;
	private String yearEst;
	private String equity;
	private String fetchType;

	@ManyToOne
	@JoinColumn(name="corporate_id")
	private GeneralInfo generalInfo;

	/**
	 * Replaces the Lombok-generated toString, leaving out id and fetchType. This text ends up in
	 * the audit log detail when the service turns the parent list into a string.
	 */
	@Override
	public String toString() {
		return "CompanyProfileChild{" +
				", typeCompany='" + typeCompany + '\'' +
				", authCapital='" + authCapital + '\'' +
				", paidUp='" + paidUp + '\'' +
				", yearEst='" + yearEst + '\'' +
				", equity='" + equity + '\'' +
				", generalInfo=" + generalInfo +
				'}';
	}
}
