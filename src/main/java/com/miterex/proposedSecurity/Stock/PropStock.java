/*
 * JPA entity for a proposed stock security. The DAO soft-deletes it through the isDeleted flag and
 * updates the modified fields, all inherited from BaseInfo.
 */
package com.miterex.proposedSecurity.Stock;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PropStock extends BaseInfo {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long stockId;
	
	private String stockType;
	private Double stockValue;
	private String remarks;
	
	@ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "genInfo_id")
    private GeneralInfo generalInfo;

}
