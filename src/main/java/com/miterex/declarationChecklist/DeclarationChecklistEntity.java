/*
 * Checklist answers for one corporate record, stored in DECLARATION_CHECKLIST as free-text string
 * fields beside BaseInfo's inherited fields and a link to GeneralInfo.
 */
package com.miterex.declarationChecklist;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Data
@Table(name = "DECLARATION_CHECKLIST")
public class DeclarationChecklistEntity extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Each answer is a plain string, and these classes enforce no set of allowed values.
	 */
	private String allProcedures;
	private String allNecessary;
	private String documentExist;
	private String documentEstablish;
	private String allAssetOffer;
	private String securityDocument;
	private String borrowerShareholderDirector;
	private String borrowerRelatedToDirectorOther;
	private String proposalComplying;

	/**
	 * The foreign key column is named explicitly as general_info_corporate_id. With a REFRESH-only
	 * cascade, saving a checklist never saves or changes the GeneralInfo itself.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "general_info_corporate_id")
	private GeneralInfo generalInfo;
}
