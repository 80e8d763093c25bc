/*
 * Persists a client's earning record and its yearly rows, tied to a general-info record through
 * corporate_id.
 */
package com.miterex.earningClientUpdated;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
public class EarningClientUpdated extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String customerName;

	/**
	 * The earning_client_id key lives in the child table but is written from this side. Cascade
	 * ALL saves children with the parent, and orphanRemoval deletes any row dropped from the list.
	 */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
	@JoinColumn(name = "earning_client_id")
	private List<EarningClientUpdatedChild> childList;

	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
