/*
 * Connects the inbox controller to the workflow service and the DAO. The workflow service supplies
 * the process ids open for a user and task code, and the DAO turns those ids into case rows or
 * reads one customer's details.
 */
package com.miterex.workflow.task;

import com.miterex.general.LoanInfo;
import com.miterex.workflow.dtos.TaskDetails;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class TaskService {

    @Value("${lms.services.url.workflow-service}")
    private String WORKFLOW_BASE_URL;
    @Autowired
    private RestTemplate template;
    @Autowired
    private TaskExecutionDao dao;

    /**
     * userId and taskCode fill {u} and {ctg} by position. The returned id list goes straight to
     * getTaskList, where an empty list yields no rows.
     */
    public List<TaskDetails> getCaseDatilsList(String userId, String taskCode) {

        String endpointWorkflow = WORKFLOW_BASE_URL + "/task/instances?u={u}&ctg={ctg}";

        ResponseEntity<List<String>> response = template.exchange(endpointWorkflow, HttpMethod.GET, null, new ParameterizedTypeReference<List<String>>() {
        }, userId, taskCode);

        List<TaskDetails> tasks = dao.getTaskList(response.getBody());
        return tasks;
    }

    public LoanInfo getCustomerDetails(Integer cardId) {
        return dao.getCustomerDetails(cardId);
    }
}
