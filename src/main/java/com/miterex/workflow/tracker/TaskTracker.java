/*
 * JPA entity that links one workflow process id to one loan's GeneralInfo record, with an ALIVE or
 * KILLED status stored as text.
 */
package com.miterex.workflow.tracker;

import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;

@Entity
@Table(name = "los_tb_m_tsk_trkr")
@Data
@AllArgsConstructor
public class TaskTracker {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long trackerId;

    /**
     * Unique and non-null, so a lookup by process id in the repository matches at most one
     * tracker.
     */
    @Column(nullable = false, unique = true)
    private String procId;

    @OneToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "LOAN_CORPORATE_ID")
    private GeneralInfo loan;

    @Enumerated(EnumType.STRING)
    private TaskStatus status;

    public TaskTracker() {
        // DEFAULT CONSTRUCTOR
    }

    /**
     * Leaves status and trackerId unset: status stays null until set, and the id is generated when
     * the entity is persisted.
     */
    public TaskTracker(String procId, GeneralInfo loan) {
        this.procId = procId;
        this.loan = loan;
    }
}
