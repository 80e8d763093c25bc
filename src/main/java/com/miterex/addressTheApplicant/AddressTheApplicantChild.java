/*
 * Detail line of an applicant address, stored in its own table. It holds no reference back to its
 * parent, so the link exists only as the join column that the parent manages.
 */
package com.miterex.addressTheApplicant;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "ADDRESS_THE_APPLICANT_CHILD")
@Data
@NoArgsConstructor
@Setter
public class AddressTheApplicantChild extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String addressApplicant;
	private String details;
	private String fetchType;
}
