/*
 * JPA entity for one customer's business performance financial statement. It links to a
 * GeneralInfo row through the corporate_id column and owns a list of child rows, each holding one
 * set of yearly figures.
 */
package com.miterex.busPerforFinanStat;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode
@Table(name = "BUSINESS_PERFORMANCE_FINANCIAL_STATEMENTS")
public class BusPerforFinanStat extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String customerName;
	private String customerId;
	/**
	 * Many statements can point at the same GeneralInfo. The service deletes and looks up
	 * statements through this link.
	 */
	@ManyToOne
    @JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
	
	/**
	 * Cascade ALL with orphanRemoval means saving or removing a statement also saves or removes
	 * its children, and a child dropped from this list is deleted. The foreign key column lives in
	 * the child table.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "BUS_PERFOR_FINAN_STAT_ID")
	private List<BusPerforFinanStatChild> childList;
	private String fetchType;
}
