/*
 * JPA entity mapped to the corporate_parallel_tsk table. It holds only a generated integer id on
 * top of whatever it inherits from BaseInfo, and the accessors read and write that id directly.
 */
package com.miterex.workflow.task;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "corporate_parallel_tsk")
public class ParallelTasks extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer pTaskId;

    public ParallelTasks() {
    }

    public ParallelTasks(Integer pTaskId) {
        this.pTaskId = pTaskId;
    }

    public void setPTaskId(Integer pTaskId) {
        this.pTaskId = pTaskId;
    }

    public Integer getPTaskId() {
        return this.pTaskId;
    }
}
