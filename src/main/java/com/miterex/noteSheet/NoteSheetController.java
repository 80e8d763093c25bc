/*
 * Exposes note sheets over HTTP. A POST of a JSON note sheet is stored through NoteSheetService,
 * and a GET by corporate id reads one back. Both handlers return the service's result as is, so a
 * failed save or a missing sheet gives an empty body.
 */
package com.miterex.noteSheet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/note/sheet")
public class NoteSheetController {

    @Autowired
    private NoteSheetService service;

    @PostMapping(path = "/save")
    public NoteSheet save(@RequestBody NoteSheet reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping(path = "/{cid}")
    public NoteSheet get(@PathVariable(name = "cid") String cid) {
        return service.get(cid);
    }
}
