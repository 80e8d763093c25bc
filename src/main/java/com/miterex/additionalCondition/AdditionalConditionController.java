/*
 * REST endpoints for a corporate record's additional condition, keyed by the gid parameter and all
 * delegating to AdditionalConditionDao. Two reads return the same entity, one wrapped in
 * AdditionalConditionWrapper and logged, the other bare. Save replaces the stored condition for
 * the entity's corporate id.
 */
package com.miterex.additionalCondition;

import com.miterex.util.MarkerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AdditionalConditionController {
    private static final Logger log = LoggerFactory.getLogger(AdditionalConditionController.class);

    @Autowired
    private AdditionalConditionDao additionalConditionDao;


    @GetMapping("/api/additional/condition/get")
    private AdditionalConditionWrapper get(@RequestParam("gid") String gid) {
        AdditionalConditionWrapper addlCondition = new AdditionalConditionWrapper();
        // The DAO parses gid outside its own try block, so a non-numeric gid throws here; that
        // exception is caught and an empty wrapper is returned.
        try {
            addlCondition.setAdditionalCondition(
                    additionalConditionDao.get(gid));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The wrapper is logged with this marker whether or not the lookup succeeded.
        log.info(MarkerUtil.USL_MARKER,"Additional Condition Wrapper:  {}",addlCondition);
        return addlCondition;
    }

    @GetMapping("/api/additional/condition/data/get")
    public AdditionalConditionEntity getD(@RequestParam("gid") String gid) {
        // Unlike get, a non-numeric gid is not caught and reaches Spring as an exception, while a
        // failed query yields a null body.
        return additionalConditionDao.get(gid);
    }

    @PostMapping("/api/additional/condition/save")
    public boolean save(@RequestBody AdditionalConditionEntity additionalCondition) {

        return additionalConditionDao.save(additionalCondition);
    }
}
