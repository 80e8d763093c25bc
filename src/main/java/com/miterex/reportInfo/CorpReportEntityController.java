/*
 * Exposes one read-only HTTP endpoint that lists stored corporate report records by id and
 * file-name prefix, passing both query parameters unchanged to CorpReportEntityDao.list.
 */
package com.miterex.reportInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/report")
public class CorpReportEntityController {


    @Autowired
    private CorpReportEntityDao corpReportEntityDao;

    @GetMapping("/sanctionLetter/list")
    public List<CorpReportEntity> list(@RequestParam("gid") String gid,@RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid,fileName);
    }


}
