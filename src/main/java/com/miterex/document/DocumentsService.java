/*
 * Pass-through service forwarding to DocumentsRepository, where getById's argument is a corporate
 * id, not a document id.
 */
package com.miterex.document;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DocumentsService {
    @Autowired
    private DocumentsRepository repository;

    public Documents saveDocument(Documents documents){
        return this.repository.savedoc(documents);
    }
    public List<Documents> getById(String id) {
        return this.repository.listById(id);
    }
}
