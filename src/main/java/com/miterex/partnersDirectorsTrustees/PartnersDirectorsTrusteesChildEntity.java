/*
 * JPA entity for one row of PARTNERS_DIRECTORS_TRUSTEES_CHILD, holding one person's identity and
 * holding details as plain strings. Rows are filled in through the parent entity's childList,
 * which sets partners_directors_trustees_id. Each row also carries its own corporate_id, which the
 * DAO's bulk child delete filters on.
 */
package com.miterex.partnersDirectorsTrustees;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "PARTNERS_DIRECTORS_TRUSTEES_CHILD")
@Data
@EqualsAndHashCode(callSuper = false)
public class PartnersDirectorsTrusteesChildEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String partnersDirectorsTrusteesName;
	private String partnersDirectorsTrusteesGender;
	private String addPhnNo;
	private String fatherName;
	private String motherName;
	private String spouseName;
	private String nationalId;
	private String passportNumber;
	private String partnersDirTrusTinNo;
	/**
	 * Date, net worth and percentage are all strings, so no format or numeric range is enforced
	 * here.
	 */
	private String dateOfBirth;
	private String personalNetWorth;
	private String percentageShareHolding;
	private String position;
	/**
	 * Same column name as the parent's link; deleteChildrenByCorporateId matches on this value,
	 * not on the parent row.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
