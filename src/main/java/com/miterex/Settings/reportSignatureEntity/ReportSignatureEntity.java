/*
 * A JPA entity that ties a report category and type to a GeneralInfo record and holds its ordered
 * list of signing users as child rows.
 */
package com.miterex.Settings.reportSignatureEntity;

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

import lombok.Data;
import lombok.ToString;

@Entity
@Data
@ToString
public class ReportSignatureEntity extends BaseInfo {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	private String reportType;
	
	private String reportCategory;
	
	/**
	 * Saving the parent also saves the children, and any child taken out of the list has its row
	 * deleted. The foreign key lives in the child table.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
	@JoinColumn(name = "report_signature_entity_id")
	private List<ReportSignatureEntityChild> reportUsers;
	
	/**
	 * Together with reportCategory, this is the key used by the repository's find and delete
	 * methods.
	 */
	@ManyToOne
	private GeneralInfo generalInfo;

}
