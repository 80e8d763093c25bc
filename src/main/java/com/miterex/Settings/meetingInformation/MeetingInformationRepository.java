/*
 * Spring Data repository for meeting entities keyed by Long id, with a derived query matching rows
 * by meetingId.
 */
package com.miterex.Settings.meetingInformation;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MeetingInformationRepository extends JpaRepository<MeetingInformationEntity, Long> {
	
	List<MeetingInformationEntity> findAllByMeetingId(String name);

}
