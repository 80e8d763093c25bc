/*
 * JPA entity for the last inspection remarks of a corporate record. It holds two inspection dates
 * and two owned lists of objection and rectification pairs, each list kept in its own child table.
 */
package com.miterex.remarklastinspection;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
public class RemarksLastInspection extends BaseInfo
{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    /**
     * Sets the pattern Spring uses to bind this field: a four-digit year, then month and day,
     * separated by dashes.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date headInsCondDT;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date bdInsCondDT;
    /**
     * The foreign key last_inspection_id sits in the child table. With orphanRemoval, a child
     * dropped from this list is deleted when the parent is saved.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "last_inspection_id")
    private List<BbObjectionRectification> bbObjectionRectifications;
    @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
    @JoinColumn(name = "last_inspection_id")
    private List<HoObjectionRectification> hoObjectionRectifications;
    /**
     * Loaded with the row, so the case is written out with it.
     */
    @ManyToOne
    private GeneralInfo generalInfo;
}
