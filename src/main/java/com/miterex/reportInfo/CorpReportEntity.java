/*
 * JPA entity on table corp_report_entity; each field maps to a column of that table.
 */
package com.miterex.reportInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A report PDF made for a case: the file's name and its id in the document store.
 */
@Data
@Entity
@Table(name = "corp_report_entity")
public class CorpReportEntity {

	/**
	 * The database assigns the id through an identity column on insert, so it stays null until the
	 * entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String cid;

	private String fileName;

	private String dmsFileId;
}
