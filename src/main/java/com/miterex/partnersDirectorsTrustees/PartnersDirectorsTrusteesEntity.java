/*
 * JPA entity for one row of PARTNERS_DIRECTORS_TRUSTEES, naming a customer for a corporate and
 * owning its child rows. The service saves whole lists of these in one call and logs each one.
 */
package com.miterex.partnersDirectorsTrustees;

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
@Table(name = "PARTNERS_DIRECTORS_TRUSTEES")
@Data
@EqualsAndHashCode(callSuper = false)
public class PartnersDirectorsTrusteesEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String customerName;
	private String customerId;
	/**
	 * A plain string column; it has no effect on how childList is loaded.
	 */
	private String fetchType;
	
	/**
	 * One-way link with the foreign key on the child table; cascade ALL makes saveAll insert the
	 * children too, and orphanRemoval deletes children dropped from the list of a managed parent.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY,orphanRemoval = true)
	@JoinColumn(name = "partners_directors_trustees_id")
	private List<PartnersDirectorsTrusteesChildEntity> childList;

	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
