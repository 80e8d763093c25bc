/*
 * Serves GET /api/lebel/info/settings/list, taking the required infoid query parameter, logging it
 * under MarkerUtil.USL_MARKER, and returning the DAO's list result as the response body.
 */
package com.miterex.lebelfrominfosettings;

import com.miterex.util.MarkerUtil;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/lebel/info/settings")
@Slf4j
public class LebelFromInfoSettingsController {

    @Autowired
    private LebelFromInfoSettingsDao lebelFromInfoSettingsDao;

    @GetMapping(value = "/list")
    public List<LebelDetails> list(
            @RequestParam(value = "infoid") String infoid) {
        log.info(MarkerUtil.USL_MARKER, "info  settings : " + infoid);
        // Integer.parseInt throws NumberFormatException on a non-numeric infoid, so the DAO is
        // never called for such input.
        return lebelFromInfoSettingsDao.list(Integer.parseInt(infoid));
    }


}
