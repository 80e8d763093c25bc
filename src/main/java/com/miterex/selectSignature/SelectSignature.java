/*
 * JPA entity linking a report signature to a general info record under a generated integer id.
 * Lombok @Data generates its accessors, equals and hashCode, and it inherits BaseInfo's fields.
 */
package com.miterex.selectSignature;

import com.miterex.Settings.reportSignature.ReportSignature;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class SelectSignature extends BaseInfo{
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	@ManyToOne
	private ReportSignature reportSignature;
	@ManyToOne
	private GeneralInfo generalInfo;
}
