/*
 * REST endpoints under /api/corporate/doc that pass a client's documentation checklist to
 * DocumentationStatusDao. One call replaces the whole stored list and the other reads it back by
 * corporate id.
 */
package com.miterex.documentation_status_of_client;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/doc")
public class DocumentationStatusController {

    @Autowired
    private DocumentationStatusDao docdao;

    @PostMapping("/save")
    public boolean save(
            @RequestBody List<DocumentationStatus> documentationStatusList
    ){

        // Returns false instead of an error status when the DAO's save fails, which includes an
        // empty list.
        return docdao.save(documentationStatusList);

    }

    @GetMapping("/list")
    public List<DocumentationStatus> list(
            @RequestParam("cid") int cid
    ){
        return docdao.list(cid);
    }

}
