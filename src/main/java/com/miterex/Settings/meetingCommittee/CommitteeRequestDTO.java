/*
 * Carries the posted committee form, including audit fields inherited from BaseInfo.
 * CommitteeService copies it field by field into a new Committee and rebuilds the members from the
 * members list, which must not be null.
 */
package com.miterex.Settings.meetingCommittee;

import com.miterex.base.BaseInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class CommitteeRequestDTO extends BaseInfo
{
    private Long id;
    private String meetingType;
    private String meetingTypeName;
    private String meetingChairman;
    private String meetingChairmanName;
    private List<CommitteeMemberDTO> members;
}
