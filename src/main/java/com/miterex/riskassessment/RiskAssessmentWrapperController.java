/*
 * Serves one GET endpoint that builds a RiskAssessmentWrapper for the corporate id given as gid.
 * It takes the single entry from StrengthWeaknessDao and the row list from RiskMitigationDao, then
 * logs the wrapper under MarkerUtil.USL_MARKER and returns it.
 */
package com.miterex.riskassessment;

import com.miterex.riskassessment.riskmitigation.RiskMitigationDao;
import com.miterex.riskassessment.strengthweakness.StrengthWeaknessDao;
import com.miterex.util.MarkerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RiskAssessmentWrapperController {

    private static final Logger log = LoggerFactory.getLogger(RiskAssessmentWrapperController.class);

    @Autowired
    private RiskMitigationDao riskMitigationDao;


    @Autowired
    private StrengthWeaknessDao strengthWeaknessDao;

    @GetMapping("/api/risk/mitigation/strength/weakness")
    private RiskAssessmentWrapper get(@RequestParam("gid") String gid){
        RiskAssessmentWrapper riskAssessmentWrapper=new RiskAssessmentWrapper();

        try {


            // Strength-weakness is loaded first. If that call throws, for example when
            // Integer.parseInt rejects a non-numeric gid, the mitigation list is never set and the
            // wrapper is returned with riskMitigation null.
            riskAssessmentWrapper.setStrengthWeakness(strengthWeaknessDao.get(gid));
            riskAssessmentWrapper.setRiskMitigation(riskMitigationDao.list(gid));

        }catch (Exception e){
            e.printStackTrace();

        }

        log.info(MarkerUtil.USL_MARKER, "Risk Assessment Wrapper:  {}", riskAssessmentWrapper);

        return riskAssessmentWrapper;
    }
}
