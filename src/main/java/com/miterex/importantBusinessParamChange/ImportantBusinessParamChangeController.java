/*
 * Exposes business-parameter-change records over HTTP under /api/businessParamChange and passes
 * every request straight to the service.
 */
package com.miterex.importantBusinessParamChange;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/businessParamChange")
public class ImportantBusinessParamChangeController {

    @Autowired
    private ImportantBusinessParamChangeService service;

    /**
     * Binds the JSON body to the entity and returns it as stored, with its generated id; the body
     * must carry generalInfo with a corporate id or the service throws.
     */
    @PostMapping(value = "/save")
    public ImportantBusinessParamChangeEntity save(@RequestBody ImportantBusinessParamChangeEntity reqEntity){
        return service.save(reqEntity);
    }

    /**
     * The path value is a corporate id, not the record id; when nothing matches or the lookup
     * fails, the service returns null and the response body is empty.
     */
    @GetMapping(value = "/{cid}")
    public ImportantBusinessParamChangeEntity get(@PathVariable("cid") Integer cid){
        return service.get(cid);
    }
}
