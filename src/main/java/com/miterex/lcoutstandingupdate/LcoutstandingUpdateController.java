/*
 * Exposes REST endpoints under /api/corporate/lcOutstandingUpdate that forward to
 * LcoutstandingUpdateService: POST /save replaces a corporate's whole set of updates with the
 * posted list, and GET /list returns that set.
 */
package com.miterex.lcoutstandingupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/lcOutstandingUpdate")
public class LcoutstandingUpdateController {

    @Autowired
    private LcoutstandingUpdateService lcoutstandingUpdateService;

    @PostMapping("/save")
    public List<LcoutstandingUpdate> save(@RequestBody List<LcoutstandingUpdate> lcoutstandingUpdates){
        // Returns the saved entities, so callers get the generated ids back.
        return lcoutstandingUpdateService.save(lcoutstandingUpdates);
    }

    @GetMapping("/list")
    public List<LcoutstandingUpdate> findByGenInfo(@RequestParam("gid") int gid){
        // gid is the corporate id; a corporate with no updates gives an empty list.
        return lcoutstandingUpdateService.findByGenInfo(gid);
    }
}
