/*
 * Looks up a case's workflow process id and fetches that process's life-cycle entries from the
 * workflow service over HTTP. The single GET endpoint asks the DAO for a corporate process id by
 * case number. When that id is null or empty, it asks for the retail id instead. Either way it
 * calls the service's corp/case path with the id and returns the deserialized list. Any exception
 * is logged and rethrown as IllegalStateException, and a null response body becomes an empty list.
 */
package com.miterex.report.corpCaseLifeCycle;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping(value = "/api/corporate/report")
public class CorporateCaseLifeCycleController {

    private static final Logger log = LoggerFactory.getLogger(CorporateCaseLifeCycleController.class);

    /**
     * Base URL of the workflow service, read from configuration. The path is appended directly, so
     * a trailing slash in the property would produce a double slash.
     */
    @Value("${lms.services.url.workflow-service}")
    private String WORKFLOW_BASE_URL;

    @Autowired
    private RestTemplate template;

    @Autowired
    private CorporateCaseLifeCycleDao corporateCaseLifeCycleDao;

    @GetMapping("/corp/case/life/cycle")
    public List<CorporateCaseLifeCycle> caseLifeCycleSearch(@RequestParam("caseNo") String caseNo) {
        // Starts as an empty list; a failure below is reported to the caller as an error.
        List<CorporateCaseLifeCycle> corporateCaseLifeCycles = new ArrayList<>();
        try {
            String procId = corporateCaseLifeCycleDao.getProId(caseNo);
            // A null id and an empty id both take the retail branch below.
            if (procId != null && !procId.isEmpty()) {
                String endPoint = WORKFLOW_BASE_URL + "/corp/case?procId=" + procId;
                // The anonymous ParameterizedTypeReference keeps the generic element type, so the
                // JSON array is read as CorporateCaseLifeCycle objects rather than raw maps.
                ResponseEntity<List<CorporateCaseLifeCycle>> response = template.exchange(endPoint, HttpMethod.GET, null,
                        new ParameterizedTypeReference<List<CorporateCaseLifeCycle>>() {
                        });
                corporateCaseLifeCycles = response.getBody();
            } else {
                // fall back to the retail process id
                procId = corporateCaseLifeCycleDao.getProIdForRetail(caseNo);
                // Builds the same request as the corporate branch, using the retail id as
                // returned.
                String endPoint = WORKFLOW_BASE_URL + "/corp/case?procId=" + procId;
                ResponseEntity<List<CorporateCaseLifeCycle>> response = template.exchange(endPoint, HttpMethod.GET, null,
                        new ParameterizedTypeReference<List<CorporateCaseLifeCycle>>() {
                        });
                corporateCaseLifeCycles = response.getBody();
            }
        } catch (Exception e) {
            // With the exception passed after the placeholder argument, SLF4J logs its stack trace
            // as well as the message.
            log.error("Life-cycle lookup failed for case {}", caseNo, e);
            throw new IllegalStateException("Life-cycle lookup failed for case " + caseNo, e);
        }
        // getBody() can be null, for example on an empty response, so null is mapped to an empty
        // list.
        return corporateCaseLifeCycles != null ? corporateCaseLifeCycles : new ArrayList<>();
    }
}
