/*
 * Thin service that records a new tracker for a process id and loan by handing both straight to
 * the repository.
 */
package com.miterex.workflow.tracker;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskTrackerService {

    @Autowired
    private TaskTrackerRepository repository;


    public void creteTraker(String procId, GeneralInfo generalInfo) {
        repository.save(procId, generalInfo);
    }
}
