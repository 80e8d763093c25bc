/*
 * Carries one signer's file id, user id and sequence as strings.
 */
package com.miterex.report.branchProposal;

import lombok.Data;

@Data
public class SignatureWithUserIdModel {

	private String signatureDoc;
	private String userId;
	private String userSequence;

}
