/*
 * Turns a committee request into entities and saves them in one transaction, and lists committees.
 * An update replaces the whole member set: the old member rows are bulk-deleted by committee id,
 * and the new list is inserted through the cascade. Members are therefore rebuilt on every save
 * rather than matched to existing rows.
 */
package com.miterex.Settings.meetingCommittee;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class CommitteeService
{

    @Autowired
    private CommitteeRepository committeeRepository;

    @Autowired
    private CommitteeMemberRepository committeeMemberRepository;

    @Transactional
    public boolean saveCommittee(CommitteeRequestDTO dto) {
        try {
            Committee committee = new Committee();
            committee.setId(dto.getId());
            committee.setMeetingType(dto.getMeetingType());
            committee.setMeetingTypeName(dto.getMeetingTypeName());
            committee.setMeetingChairman(dto.getMeetingChairman());
            committee.setMeetingChairmanName(dto.getMeetingChairmanName());
            committee.setCreatedBy(dto.getCreatedBy());
            committee.setCreatedDate(dto.getCreatedDate());

            // A null members list throws here, and the outer catch turns that into a rollback and
            // a false result.
            List<CommitteeMember> memberEntities = dto.getMembers().stream()
                    .map(m -> {
                        CommitteeMember cm = new CommitteeMember();
                        cm.setUserId(m.getUserId());
                        cm.setUsername(m.getUsername());
                        // The back link must be set because the member side owns the foreign key;
                        // without it, member rows would be saved with no committee.
                        cm.setCommittee(committee);
                        return cm;
                    })
                    .collect(Collectors.toList());
            committee.setMembers(memberEntities);

            // Remove the old members of an existing committee before saving
            if (committee.getId() != null) {
                try {
                    committeeMemberRepository.deleteByCommitteeId(committee.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // save merges when the id is set, for example 5, and persists a new row when the id is
            // null.
            committeeRepository.save(committee);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Marking the transaction rollback-only undoes the member delete, while the method
            // still returns false instead of throwing.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    /**
     * Runs without a transaction of its own; members arrive with each committee because of the
     * eager mapping.
     */
    public List<Committee> findAll(){
        return committeeRepository.findAll();
    }
}
