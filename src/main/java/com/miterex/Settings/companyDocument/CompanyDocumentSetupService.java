/*
 * Service that wraps the DAO and packages each result in a ResponseEntity with status OK. Reads
 * signal a missing record or a failure by returning null instead of a response, and save failures
 * become IllegalStateException. Soft-deleted rows are removed from lists in memory after loading.
 */
package com.miterex.Settings.companyDocument;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class CompanyDocumentSetupService {

    @Autowired
    private CompanyDocumentSetupDao dao;


    public ResponseEntity<CompanyDocumentSetup> create(CompanyDocumentSetup req, BindingResult bindingResult) {

        try {
            // The controller only calls this when there are no binding errors, so this null return
            // is never seen from there.
            if (bindingResult.hasErrors()) {
                return null;
            }

            // A null id makes save persist a new row; otherwise it merges, and the returned
            // instance may differ from req.
            CompanyDocumentSetup savedEntity = dao.save(req);
            return new ResponseEntity(savedEntity, HttpStatus.OK);

        } catch (Exception e) {
            e.printStackTrace();
            // Only the stack trace is printed, and the original exception is not attached as the
            // cause.
            throw new IllegalStateException("Company document could not be saved");
        }

    }

    public ResponseEntity<CompanyDocumentSetup> getSingle(Long id) {

        try {
            Optional<CompanyDocumentSetup> entityOpt = dao.findById(id);
            // An unknown id yields null rather than a 404 response, so every caller must
            // null-check before calling getBody().
            if (!entityOpt.isPresent()) {
                return null;
            }
            return new ResponseEntity(entityOpt.get(), HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public ResponseEntity<List<CompanyDocumentSetup>> getList() {

        try {
            List<CompanyDocumentSetup> responseList = dao.findAll();
            // All rows are loaded and then filtered, so the cost grows with deleted rows too.
            List<CompanyDocumentSetup> getList = responseList.stream().filter(e -> !e.getIsDeleted()).collect(Collectors.toList());
            return new ResponseEntity(getList, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public ResponseEntity<List<CompanyDocumentSetup>> getActiveList() {

        try {
            // The enabled filter runs in the database and the deleted filter in memory.
            List<CompanyDocumentSetup> responseList = dao.findAllByIsEnabled(true).stream().filter(e -> !e.getIsDeleted()).collect(Collectors.toList());
            return new ResponseEntity(responseList, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
