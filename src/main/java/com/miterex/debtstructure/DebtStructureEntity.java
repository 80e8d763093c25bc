/*
 * Maps a position entry for a GeneralInfo record together with its DeptStructureChild rows, which
 * it owns entirely.
 */
package com.miterex.debtstructure;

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

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
public class DebtStructureEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String position;

	/**
	 * Children are saved and deleted with this row, and a child removed from the list is deleted.
	 * The dept_structure_id column lives on the child table, and generated DDL adds a
	 * database-level delete cascade. On a loaded entity, change this list in place, because
	 * Hibernate rejects a replaced collection under orphan removal.
	 */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
	@JoinColumn(name = "dept_structure_id")
	@OnDelete(action = OnDeleteAction.CASCADE)
	private List<DeptStructureChild> deptStructureChild;

	/**
	 * Only refresh cascades, and the join column takes the provider's default name.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
