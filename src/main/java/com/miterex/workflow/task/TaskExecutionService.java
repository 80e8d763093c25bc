/*
 * Handles task completion and lookup against the remote workflow service. completeSelectedTask
 * chains the inherited PreTaskExecutor steps: it fetches the task, reads its target tasks, starts
 * the two async resolver calls together, waits for both, then builds the variable map. initTask
 * starts a process instance at WORKFLOW_API and returns its proc id. getTaskForCandidate turns the
 * remote task list into process ids for the DAO.
 */
package com.miterex.workflow.task;

import com.miterex.base.JsonHandler;
import com.miterex.workflow.dtos.Instance;
import com.miterex.workflow.dtos.TaskCompletionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class TaskExecutionService extends PreTaskExecutor {

    @Value("${lms.services.url.workflow-service}")
    private String WORKFLOW_API;
    private final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private RestTemplate restTemplate;
    @Autowired
    private JsonHandler jsonHandler;
    @Autowired
    private TaskExecutionDao tskExeDao;
    @Autowired
    private AsyncTaskExecutionResolver asyncResolver;

    /**
     * An empty task list returns an empty list without calling the DAO. Otherwise process ids are
     * collected in the order the service returned the tasks.
     */
    public List<TaskViewer> getTaskForCandidate(String taskCategory, String candidate) {
        logger.debug("Candidate : " + candidate + " category = " + taskCategory);
        String endpoint = "";
        Map<String, String> var = new HashMap<>();
        var.put("ctg", taskCategory);
        var.put("user", candidate);
        ResponseEntity<List<Task>> response = restTemplate.exchange(endpoint, HttpMethod.GET, null,
                new ParameterizedTypeReference<List<Task>>() {
                },
                var);
        List<Task> tasks = response.getBody();
        if (tasks.isEmpty())
            return Collections.emptyList();
        List<String> procIds = new ArrayList<>();
        for (Task t : tasks) {
            logger.debug("ProcId : " + t.getProcessInstanceId());
            procIds.add(t.getProcessInstanceId());
        }
        List<TaskViewer> viewers = tskExeDao.findAllTaskByCollectionOfProcId(procIds);
        return viewers;
    }

    /**
     * allOf(...).join() blocks until both futures finish, so getNow then reads completed values
     * and its empty-list fallback does not come into play. An async failure surfaces from join as
     * a CompletionException. Any exception in these steps is printed and the method returns false.
     */
    public boolean completeSelectedTask(TaskCompletionData reqData) {
        try {
            Task uniqueTask = getUniqueTask(reqData.getUserId(), reqData.getProcId());
            List<String> targetTaskList = getTargetTaskList(reqData.getDecisionCode(), uniqueTask.getCategory());
            logger.debug("parallel task size : " + targetTaskList.size());

            CompletableFuture<List<LogicDto>> logicList = asyncResolver.getLogicVariableByCurrentTaskCategoty(uniqueTask.getCategory());

            CompletableFuture<List<TaskCandVarWraper>> wraper = asyncResolver.getCandidateAndVariable(reqData.getExecutors());
            CompletableFuture.allOf(wraper, logicList).join();

            super.getVariables(wraper.getNow(Collections.emptyList()), logicList.getNow(Collections.emptyList()));

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * module and assignee fill {m} and {cand} by position, not by name, so their order in the
     * exchange call must match the template.
     */
    public String initTask(String assignee, String module) {

        String endPoint = "/init?m={m}&cand={cand}";

        System.out.println(WORKFLOW_API + endPoint);
        ResponseEntity<Instance> response = restTemplate.exchange(WORKFLOW_API + endPoint, HttpMethod.GET, null, Instance.class, module, assignee);

        System.out.println(response.getBody());
        Instance ins = response.getBody();

        return ins.getProc();

    }
}
