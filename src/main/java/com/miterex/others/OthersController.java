/*
 * REST endpoints under /api/others/ that forward to OthersService. POST save creates or updates
 * the entity and returns it after its audit entry is written, and GET by corporate id returns the
 * entity or null.
 */
package com.miterex.others;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/others/")
public class OthersController {
    @Autowired
    private OthersService service;

    @PostMapping("/save")
    public Others save(@RequestBody Others reqEntity){
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public Others get(@PathVariable("cid") Integer cid){
        return service.get(cid);
    }
}
