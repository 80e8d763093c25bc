/*
 * JPA entity that describes one configurable input by its type, name and label. Its enable flag is
 * what infoList filters on, and Lombok supplies the accessors.
 */
package com.miterex.branchDetails;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class BranchSummeryDetailsInfo {
	
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	private String inputType;
	private String inputName;
	private String labelName;
	private boolean enable;
	

}
