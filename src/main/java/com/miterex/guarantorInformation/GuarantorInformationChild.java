/*
 * Holds one guarantor's personal details as a row of guarantor_information_child that belongs to a
 * GuarantorInformation parent. The link to the parent is not a field here: the parent's childList
 * mapping writes guarantor_information_id, so a child saved on its own gets no parent. Every
 * detail, including age, yearly income and net worth, is stored as free text with no parsing or
 * range check, so a value like "forty" is kept as given. The child also has its own corporate link
 * through corporate_id, which is set apart from the parent's.
 */
package com.miterex.guarantorInformation;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class GuarantorInformationChild extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String name;
	private String address;
	private String age;
	private String relationWithTheParty;
	private String occupation;
	private String yearlyIncome;
	private String netWorth;
	private String nidOrPassword;
	private String phoneNo;

	/**
	 * Set apart from the parent's generalInfo, and nothing here keeps the two corporate ids equal.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getAge() {
		return age;
	}

	public String getRelationWithTheParty() {
		return relationWithTheParty;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getYearlyIncome() {
		return yearlyIncome;
	}

	public String getNetWorth() {
		return netWorth;
	}

	public String getNidOrPassword() {
		return nidOrPassword;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setAge(final String age) {
		this.age = age;
	}

	public void setRelationWithTheParty(final String relationWithTheParty) {
		this.relationWithTheParty = relationWithTheParty;
	}

	public void setOccupation(final String occupation) {
		this.occupation = occupation;
	}

	public void setYearlyIncome(final String yearlyIncome) {
		this.yearlyIncome = yearlyIncome;
	}

	public void setNetWorth(final String netWorth) {
		this.netWorth = netWorth;
	}

	public void setNidOrPassword(final String nidOrPassword) {
		this.nidOrPassword = nidOrPassword;
	}

	public void setPhoneNo(final String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Takes every column in declaration order except the inherited BaseInfo fields; because the
	 * detail fields are all Strings, swapping two arguments still compiles.
	 */
	public GuarantorInformationChild(final Long id, final String name, final String address, final String age,
			final String relationWithTheParty, final String occupation, final String yearlyIncome,
			final String netWorth, final String nidOrPassword, final String phoneNo, final GeneralInfo generalInfo) {
		this.id = id;
		this.name = name;
		this.address = address;
		this.age = age;
		this.relationWithTheParty = relationWithTheParty;
		this.occupation = occupation;
		this.yearlyIncome = yearlyIncome;
		this.netWorth = netWorth;
		this.nidOrPassword = nidOrPassword;
		this.phoneNo = phoneNo;
		this.generalInfo = generalInfo;
	}
	
	/**
	 * No-argument constructor that JPA uses when it loads rows and that request-body binding uses
	 * when it builds an instance.
	 */
	public GuarantorInformationChild() {
		
	}
}
