/*
 * Carries a member's user id and name without the committee link.
 */
package com.miterex.Settings.meetingCommittee;

import lombok.Data;

@Data
public class CommitteeMemberDTO {

	private Long userId;

	private String username;
}
