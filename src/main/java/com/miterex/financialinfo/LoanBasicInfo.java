/*
 * JPA entity for the loan_basic_info table. It links a loan's basic details (proposal target,
 * account number, code) to a corporate GeneralInfo, an AccountType and a ProposalType.
 * FinancialInfoDao.save persists it with saveOrUpdate, and the controller returns it so the client
 * receives the generated id. Value-based equals, hashCode and toString cover all seven fields, and
 * delegate to the linked entities for their parts.
 */
package com.miterex.financialinfo;

import com.miterex.Settings.accounttypes.AccountType;
import com.miterex.Settings.proposaltypes.ProposalType;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "loan_basic_info")
public class LoanBasicInfo {

	/**
	 * Stored in a column named id, though the getter name loanbasicinfoid appears in logs and
	 * JSON.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id")
	private Integer loanbasicinfoid;

	/**
	 * No JoinColumn is given, so JPA's default name is used, built from the field name and the
	 * referenced primary key. Only REFRESH cascades, so the GeneralInfo must already be stored.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;

	/**
	 * The three strings are stored as given, and nothing in this class checks their format or
	 * length.
	 */
	private String proposalFor;
	private String accountNo;
	private String basicInfoCode;
	/**
	 * As with generalInfo, only REFRESH cascades, so the AccountType and ProposalType must already
	 * exist.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private AccountType accountType;
	@ManyToOne(cascade = CascadeType.REFRESH)
	private ProposalType proposalType;

	public Integer getLoanbasicinfoid() {
		return loanbasicinfoid;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public String getProposalFor() {
		return proposalFor;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBasicInfoCode() {
		return basicInfoCode;
	}

	public AccountType getAccountType() {
		return accountType;
	}

	public ProposalType getProposalType() {
		return proposalType;
	}

	public void setLoanbasicinfoid(final Integer loanbasicinfoid) {
		this.loanbasicinfoid = loanbasicinfoid;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	public void setProposalFor(final String proposalFor) {
		this.proposalFor = proposalFor;
	}

	public void setAccountNo(final String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBasicInfoCode(final String basicInfoCode) {
		this.basicInfoCode = basicInfoCode;
	}

	public void setAccountType(final AccountType accountType) {
		this.accountType = accountType;
	}

	public void setProposalType(final ProposalType proposalType) {
		this.proposalType = proposalType;
	}

	/**
	 * Compares the id, the three strings and the three linked entities in turn, and stops at the
	 * first difference. A null field equals only another null in the same field.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof LoanBasicInfo)) return false;
		final LoanBasicInfo other = (LoanBasicInfo) o;
		// Asks the other object whether it accepts this one, so equality stays symmetric if a
		// subclass narrows canEqual.
		if (!other.canEqual(this)) return false;
		final Object this$loanbasicinfoid = this.getLoanbasicinfoid();
		final Object other$loanbasicinfoid = other.getLoanbasicinfoid();
		if (this$loanbasicinfoid == null ? other$loanbasicinfoid != null : !this$loanbasicinfoid.equals(other$loanbasicinfoid))
			return false;
		final Object this$generalInfo = this.getGeneralInfo();
		final Object other$generalInfo = other.getGeneralInfo();
		// Equality of a linked entity rests on that class's own equals, which may compare the
		// whole object rather than just its key.
		if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
			return false;
		final Object this$proposalFor = this.getProposalFor();
		final Object other$proposalFor = other.getProposalFor();
		if (this$proposalFor == null ? other$proposalFor != null : !this$proposalFor.equals(other$proposalFor))
			return false;
		final Object this$accountNo = this.getAccountNo();
		final Object other$accountNo = other.getAccountNo();
		if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
		final Object this$basicInfoCode = this.getBasicInfoCode();
		final Object other$basicInfoCode = other.getBasicInfoCode();
		if (this$basicInfoCode == null ? other$basicInfoCode != null : !this$basicInfoCode.equals(other$basicInfoCode))
			return false;
		final Object this$accountType = this.getAccountType();
		final Object other$accountType = other.getAccountType();
		if (this$accountType == null ? other$accountType != null : !this$accountType.equals(other$accountType))
			return false;
		final Object this$proposalType = this.getProposalType();
		final Object other$proposalType = other.getProposalType();
		if (this$proposalType == null ? other$proposalType != null : !this$proposalType.equals(other$proposalType))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof LoanBasicInfo;
	}

	/**
	 * Folds seven fields with multiplier 59, with 43 standing for null. With every field null, the
	 * steps run 102, 6061, 357642, 21100921, 1244954382. The last two steps overflow and wrap in
	 * int arithmetic, which Java defines.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $loanbasicinfoid = this.getLoanbasicinfoid();
		// The id takes part, so the hash differs before and after the id is generated. An instance
		// kept in a hash-based set across a save is filed under its old hash.
		result = result * PRIME + ($loanbasicinfoid == null ? 43 : $loanbasicinfoid.hashCode());
		final Object $generalInfo = this.getGeneralInfo();
		result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
		final Object $proposalFor = this.getProposalFor();
		result = result * PRIME + ($proposalFor == null ? 43 : $proposalFor.hashCode());
		final Object $accountNo = this.getAccountNo();
		result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
		final Object $basicInfoCode = this.getBasicInfoCode();
		result = result * PRIME + ($basicInfoCode == null ? 43 : $basicInfoCode.hashCode());
		final Object $accountType = this.getAccountType();
		result = result * PRIME + ($accountType == null ? 43 : $accountType.hashCode());
		final Object $proposalType = this.getProposalType();
		result = result * PRIME + ($proposalType == null ? 43 : $proposalType.hashCode());
		return result;
	}

	/**
	 * Concatenates the toString of each linked entity. Log lines that print this object can
	 * therefore be large and pull in all related data.
	 */
	@Override
	public String toString() {
		return "LoanBasicInfo(loanbasicinfoid=" + this.getLoanbasicinfoid() + ", generalInfo=" + this.getGeneralInfo() + ", proposalFor=" + this.getProposalFor() + ", accountNo=" + this.getAccountNo() + ", basicInfoCode=" + this.getBasicInfoCode() + ", accountType=" + this.getAccountType() + ", proposalType=" + this.getProposalType() + ")";
	}
}
