/*
 * REST endpoints under /api/history/commencement that pass requests straight to
 * HistoryOfCommencementService: POST stores the JSON body as a record, and GET returns the record
 * of one corporate id.
 */
package com.miterex.historyOfCommencement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/history/commencement")
public class HistoryOfCommencementController {

    @Autowired
    private HistoryOfCommencementService historyOfCommencementService;

    @PostMapping("/save")
    public HistoryOfCommencement save(@RequestBody HistoryOfCommencement reqEntity){
        return historyOfCommencementService.save(reqEntity);
    }

    /**
     * Returns null in the body, not an error status, when no record exists or the lookup fails,
     * because the service turns both cases into null.
     */
    @GetMapping("/{cid}")
    public HistoryOfCommencement get(@PathVariable("cid") Integer cid){
        return historyOfCommencementService.get(cid);
    }

}
