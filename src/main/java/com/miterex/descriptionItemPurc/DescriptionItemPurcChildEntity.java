/*
 * JPA entity for table description_item_purchased, with one row per purchased item line. Each row
 * links many-to-one to GeneralInfo through corporate_id. Audit fields come from BaseInfo, but
 * equals and hashCode ignore them. Prices are kept as strings.
 */
package com.miterex.descriptionItemPurc;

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
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "description_item_purchased")
public class DescriptionItemPurcChildEntity extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String descriptionItem;
	private String unit;
	private String unitPrice;
	private String totalPrice;

	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

}
