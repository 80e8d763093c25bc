/*
 * Supplies CRUD and sorting for ZonalMeetingInfo keyed by Long id, plus one native query: rows
 * with the given zone_id, highest id first, limited to one row, or null if none.
 */
package com.miterex.Settings.meetingInformationZonal;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ZonalMeetingInfoRepository extends JpaRepository<ZonalMeetingInfo,Long>{

    @Query(
        value = "  SELECT * FROM los_corporate_api_uttara.meeting_information_zone MIB WHERE MIB.zone_id = :zoneId ORDER BY MIB.id DESC LIMIT 1 ",
        nativeQuery = true
    )
    ZonalMeetingInfo findLatestByZoneId(@Param("zoneId")String zoneId);
}
