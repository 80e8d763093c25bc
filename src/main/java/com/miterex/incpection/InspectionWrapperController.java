/*
 * Exposes inspection records over HTTP by delegating to InspectionDao, which keys them by the
 * corporate ID passed as gid. Reads come in two shapes: one wraps the entity in an
 * InspectionWrapper and logs it, the other returns the bare entity. Saves return the DAO's true or
 * false.
 */
package com.miterex.incpection;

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
public class InspectionWrapperController {
    private static final Logger log = LoggerFactory.getLogger(InspectionWrapperController.class);
    @Autowired
    private InspectionDao inspectionDao;



    /**
     * Any exception from the DAO, such as a non-numeric gid, is caught here, so the response is a
     * wrapper whose inspection is null rather than an error.
     */
    @GetMapping(value = "/api/inspection/get")
    private InspectionWrapper get(@RequestParam("gid") String gid) {
        InspectionWrapper inspection = new InspectionWrapper();
        try {
            inspection.setInspection(inspectionDao.get(gid));
        } catch (Exception e) {
            e.printStackTrace();

        }
        log.info(MarkerUtil.USL_MARKER, "Inspection Wrapper:  {}", inspection);
        return inspection;
    }

    /**
     * Unlike the wrapped endpoint, exceptions from the DAO reach Spring here, and a missing record
     * gives a null body.
     */
    @GetMapping(value = "/api/inspection/data/get")
    public InspectionEntity getD(@RequestParam("gid") String gid) {
        return inspectionDao.get(gid);
    }

    /**
     * false means the delete, insert or audit write failed; the posted body must carry generalInfo
     * with a corporate ID.
     */
    @PostMapping(value = "/api/inspection/save")
    public boolean save(@RequestBody InspectionEntity inspectionEntity) {
        return inspectionDao.save(inspectionEntity);
    }
}
