/*
 * HTTP endpoints for SWOT data, all delegating to SwotDao. /api/swot/get returns the record
 * wrapped in SwotWrapper and logs it under MarkerUtil.USL_MARKER. /api/data/get returns the bare
 * entity, and /api/swot/save passes the posted body through and returns the DAO's boolean.
 */
package com.miterex.swot;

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
public class SwotWrapperController {

    private static final Logger log = LoggerFactory.getLogger(SwotWrapperController.class);

    @Autowired
    private SwotDao swotDao;

    /**
     * Any exception, for example from a non-numeric gid, is caught, so the caller still receives a
     * wrapper whose swot is null.
     */
    @GetMapping("/api/swot/get")
    private SwotWrapper get(@RequestParam("gid") String gid) {
        SwotWrapper swot = new SwotWrapper();
        try{
            swot.setSwot(swotDao.get(gid));
        }catch(Exception e){
            e.printStackTrace();
        }
        log.info(MarkerUtil.USL_MARKER,"Swot Wrapper:  {}",swot);
        return swot;
    }

    /**
     * Unlike /api/swot/get, nothing is caught here, so a non-numeric gid propagates as an error; a
     * missing record returns null.
     */
    @GetMapping("/api/data/get")
    public SwotEntity getD(@RequestParam("gid") String gid) {
        return swotDao.get(gid);
    }

    @PostMapping("/api/swot/save")
    public boolean save(@RequestBody SwotEntity swotEntity) {
        return swotDao.save(swotEntity);
    }
}
