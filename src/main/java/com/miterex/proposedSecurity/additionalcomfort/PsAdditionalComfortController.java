/*
 * Exposes save and list endpoints for additional-comfort rows. Both call PsAdditionalComfortDao
 * directly, with no service layer between them.
 */
package com.miterex.proposedSecurity.additionalcomfort;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/proposed/security/additional/comfort")
public class PsAdditionalComfortController {

    @Autowired
    private PsAdditionalComfortDao psAdditionalComfortDao;

    /**
     * The posted list replaces every stored row for the corporate id of its first element. An
     * empty list yields false.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody List<PsAdditionalComfort> psAdditionalComforts) {
        return psAdditionalComfortDao.save(psAdditionalComforts);
    }

    /**
     * cid must parse as an integer, otherwise the parse error reaches the caller instead of a
     * result.
     */
    @GetMapping("/list")
    public List<PsAdditionalComfort> list(@RequestParam("cid") String cid) {
        return psAdditionalComfortDao.list(cid);
    }
}
