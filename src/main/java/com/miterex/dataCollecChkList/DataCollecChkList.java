/*
 * JPA entity for one data-collection checklist tied to a corporate GeneralInfo, owning a list of
 * child item rows. The service replaces these rows wholesale per corporate, and when listing it
 * builds an unsaved instance to wrap the children.
 */
package com.miterex.dataCollecChkList;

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

@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "DATA_COLLECTION_CHECK_LIST")
@Data
public class DataCollecChkList extends BaseInfo {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String customerName;

	private String customerId;
	
	@ManyToOne
	@JoinColumn(name="corporate_id")
	private GeneralInfo generalInfo;
	
	/**
	 * The foreign key lives on the child table, and with cascade plus orphan removal, saving a
	 * parent writes its children while dropping one from the list deletes that row.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "data_collection_check_list_id")
	private List<DataCollecChkListChild> childList;
	
	private String fetchType;

}
