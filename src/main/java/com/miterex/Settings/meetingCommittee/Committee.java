/*
 * Maps the committee table: one meeting committee with its meeting type and chairman, each kept as
 * a code plus a display name, and its list of members. Lombok generates the accessors, and
 * equals/hashCode use only this class's fields, not those of BaseInfo.
 */
package com.miterex.Settings.meetingCommittee;

import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.miterex.base.BaseInfo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "committee")
@Data
@EqualsAndHashCode(callSuper = false)
public class Committee extends BaseInfo {


    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String meetingType;
    private String meetingTypeName;

    private String meetingChairman;
    private String meetingChairmanName;

    /**
     * CommitteeMember holds the foreign key through its committee field. Cascade ALL makes saving
     * a committee also save its members, and EAGER loads them with every committee. Jackson treats
     * this list as the managed side of a reference pair.
     */
    @OneToMany(mappedBy = "committee", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @JsonManagedReference
    private List<CommitteeMember> members = new ArrayList<>();
}
