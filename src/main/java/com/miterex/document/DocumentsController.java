/*
 * REST endpoints that create a document record and list a corporate's non-deleted documents,
 * passing each request on to DocumentsService.
 */
package com.miterex.document;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/file")
public class DocumentsController {

    @Autowired
    private DocumentsService service;



    @PostMapping("/create")
    public ResponseEntity<?> saveDoc(@RequestBody @Valid Documents documents){
        try {
            // Exceptions the repository catches itself never reach this handler. Only those
            // escaping it produce the 500 with the message as plain text.
            Documents saved = service.saveDocument(documents);
            return ResponseEntity.ok(saved);
        } catch (Exception e) {
            e.printStackTrace();
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body("Error saving document: " + e.getMessage());
        }
    }

    @RequestMapping(value = {"/list"}, method = {RequestMethod.GET})
    public List<Documents> list(@RequestParam("id") String id) {
        return this.service.getById(id);
    }
}
