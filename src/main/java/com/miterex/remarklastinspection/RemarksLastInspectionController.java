/*
 * REST endpoints for inspection remarks that pass straight through to RemarksOfLastInsService.
 * save takes a posted list, and get reads by corporate id.
 */
package com.miterex.remarklastinspection;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/remarks/inspection/spection")
public class RemarksLastInspectionController {
    @Autowired
    private RemarksOfLastInsService remarksOfLastInsService;

    /**
     * Nothing is validated here. The list goes to the service as received, and the list the
     * service returns becomes the response.
     */
    @PostMapping("/save")
    public List<RemarksLastInspection> save(@RequestBody List<RemarksLastInspection> remarksLastInspection){

        return remarksOfLastInsService.save(remarksLastInspection);
    }

    @GetMapping("/get")
    public List<RemarksLastInspection> get(@RequestParam("cid") int cid){
        return remarksOfLastInsService.getGenInfoWise(cid);
    }
}
