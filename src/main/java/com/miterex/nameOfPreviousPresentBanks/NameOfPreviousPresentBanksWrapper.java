/*
 * Request and response body for the bank-history endpoints: the headers to save or return, plus
 * the header ids to delete on save.
 */
package com.miterex.nameOfPreviousPresentBanks;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class NameOfPreviousPresentBanksWrapper {
	
	private List<NameOfPreviousPresentBanks> nameOfPreviousPresentBanks;
	private List<Long> toBeDeletedIds;
	
	/**
	 * Response-side constructor, which leaves toBeDeletedIds null.
	 */
	public NameOfPreviousPresentBanksWrapper(List<NameOfPreviousPresentBanks> entities) {
		this.nameOfPreviousPresentBanks=entities;
	}

}
