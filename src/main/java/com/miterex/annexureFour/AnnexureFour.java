/*
 * JPA entity for one row of a per-corporate table. Each row holds an item label, an optional day
 * count, and string date and Taka values for a present and a projected year cycle. Rows are
 * grouped by corporateId and read back in seq order through AnnexureFourRepo. The two boolean
 * flags are stored and returned but never checked here. Rows arrive inside AnnexureFourWrapper and
 * are returned inside it.
 */
package com.miterex.annexureFour;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class AnnexureFour  extends BaseInfo{
	/**
	 * Generated with the AUTO strategy. A row sent with a null id is inserted by saveAll; a row
	 * sent with an id is merged onto that stored row.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String items;
	/**
	 * Boxed Integer, so days may be null, while seq and the two flags default to 0 and false when
	 * absent from the request.
	 */
	private Integer days;
	private String presentYearCycleDate;
	private String presentYearCycleTaka;
	private String projectedYearCycleDate;
	private String projectedYearCycleTaka;
	private boolean staticInputField;
	private boolean daysFieldRequired;
	/**
	 * Sort key for findAllByLoanId, ascending. Rows with equal seq values come back in no defined
	 * order relative to each other.
	 */
	private int seq;
	/**
	 * Grouping key that the repository filters on, held as a String and matched exactly.
	 */
	private String corporateId;
	public Long getId() {
		return id;
	}
	public String getItems() {
		return items;
	}
	public Integer getDays() {
		return days;
	}
	public String getPresentYearCycleDate() {
		return presentYearCycleDate;
	}
	public String getPresentYearCycleTaka() {
		return presentYearCycleTaka;
	}
	public String getProjectedYearCycleDate() {
		return projectedYearCycleDate;
	}
	public String getProjectedYearCycleTaka() {
		return projectedYearCycleTaka;
	}
	public boolean isStaticInputField() {
		return staticInputField;
	}
	public boolean isDaysFieldRequired() {
		return daysFieldRequired;
	}
	
	public int getSeq() {
		return seq;
	}
	public String getCorporateId() {
		return corporateId;
	}
	public void setId(final Long id) {
		this.id = id;
	}
	public void setItems(final String items) {
		this.items = items;
	}
	public void setDays(final Integer days) {
		this.days = days;
	}
	public void setPresentYearCycleDate(final String presentYearCycleDate) {
		this.presentYearCycleDate = presentYearCycleDate;
	}
	public void setPresentYearCycleTaka(final String presentYearCycleTaka) {
		this.presentYearCycleTaka = presentYearCycleTaka;
	}
	public void setProjectedYearCycleDate(final String projectedYearCycleDate) {
		this.projectedYearCycleDate = projectedYearCycleDate;
	}
	public void setProjectedYearCycleTaka(final String projectedYearCycleTaka) {
		this.projectedYearCycleTaka = projectedYearCycleTaka;
	}
	public void setStaticInputField(final boolean staticInputField) {
		this.staticInputField = staticInputField;
	}
	public void setDaysFieldRequired(final boolean daysFieldRequired) {
		this.daysFieldRequired = daysFieldRequired;
	}
	
	public void setSeq(final int seq) {
		this.seq = seq;
	}
	public void setCorporateId(final String corporateId) {
		this.corporateId = corporateId;
	}
	
	/**
	 * Copies every argument as given, with no checks; a null id here makes the row an insert when
	 * saved.
	 */
	public AnnexureFour(final Long id, final String items, final Integer days, final String presentYearCycleDate,
			final String presentYearCycleTaka, final String projectedYearCycleDate, final String projectedYearCycleTaka,
			final boolean staticInputField, final boolean daysFieldRequired, final int seq,final String corporateId) 
	{
		
		this.id = id;
		this.items = items;
		this.days = days;
		this.presentYearCycleDate = presentYearCycleDate;
		this.presentYearCycleTaka = presentYearCycleTaka;
		this.projectedYearCycleDate = projectedYearCycleDate;
		this.projectedYearCycleTaka = projectedYearCycleTaka;
		this.staticInputField = staticInputField;
		this.daysFieldRequired = daysFieldRequired;
		this.seq=seq;
		this.corporateId=corporateId;
	}
	
	/**
	 * JPA needs the no-arg constructor to build entities when loading rows.
	 */
	public AnnexureFour() {
		super();
	}
	
	
	
	
	

}
