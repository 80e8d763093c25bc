/*
 * Lists info settings for a class name and a corporate ID. The GET /api/info/settings/list
 * endpoint logs both request parameters under MarkerUtil.USL_MARKER and returns whatever
 * InfoSettingsListDao yields for them.
 */
package com.miterex.infosettingslist;

import com.miterex.util.MarkerUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/info/settings")
public class InfoSettingsListController {
    private static final Logger log = LoggerFactory.getLogger(InfoSettingsListController.class);
    @Autowired
    private InfoSettingsListDao infoSettingsListDao;

    @GetMapping(value = "/list")
    public List<Object> list(@RequestParam("ClassName") String className, @RequestParam("cid") String cid) {
        // Both parameters are required by @RequestParam, and the name ClassName is matched
        // case-sensitively, so a request lacking ClassName or cid is rejected before this runs.
        log.info(MarkerUtil.USL_MARKER, "class name : {} Cid : {}", className, cid);
        return infoSettingsListDao.list(className, cid);
    }
}
