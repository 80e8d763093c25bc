/*
 * Exposes HTTP endpoints for saving a SubjectLineRemark and for reading back the remark tied to a
 * corporate id. Both calls go straight to SubjectLineRemarkService, with nothing changed on the
 * way in or out.
 */
package com.miterex.subjectLineUpdated.subjectLineRemarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/subject/line/remark/updated")
public class SubjectLineRemarkController {

    @Autowired
    private SubjectLineRemarkService subjectLineRemarkService;

    @PostMapping("/save")
    public SubjectLineRemark save(@RequestBody SubjectLineRemark subjectLineRemark){
        return subjectLineRemarkService.save(subjectLineRemark);
    }
    /**
     * Spring rejects a missing or non-integer gid before this method runs.
     */
    @GetMapping("/findBy")
    public SubjectLineRemark get(@RequestParam("gid") int gid){
        return subjectLineRemarkService.findByGeneralInfo(gid);
    }
}
