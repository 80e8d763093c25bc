/*
 * Wraps CorporatePurposeDao for the controllers and returns ResponseEntity values. create saves an
 * entity, getSingle finds one by id, and both list methods hide rows flagged isDeleted. The lookup
 * methods print any exception and return null instead of an error response, so callers must check
 * for null.
 */
package com.miterex.Settings.corporatePurpose;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class  CorporatePurposeService {

    @Autowired
    private CorporatePurposeDao dao;

    /**
     * Returns null when binding reported errors. A failing save is printed and then rethrown as
     * IllegalStateException, so the caller gets an exception, not null.
     */
    public ResponseEntity<CorporatePurpose> create(CorporatePurpose req, BindingResult bindingResult) {
        try {

            if (bindingResult.hasErrors()) return null;
            CorporatePurpose savedEntity = dao.save(req);
            return new ResponseEntity<>(savedEntity, HttpStatus.OK);

        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("Corporate purpose could not be saved");
    }

    /**
     * Returns null both for an unknown id and for a failed lookup, so a caller cannot tell the two
     * apart.
     */
    public ResponseEntity<CorporatePurpose> getSingle(Long id) {
        try {

            Optional<CorporatePurpose> entityOpt = dao.findById(id);
            if (!entityOpt.isPresent()) return null;
            return new ResponseEntity<>(entityOpt.get(), HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ResponseEntity<List<CorporatePurpose>> getList() {
        try {
            List<CorporatePurpose> responseList = dao.findAll();
            // Loads every row and drops deleted ones in memory, so disabled rows that are not
            // deleted are still listed.
            List<CorporatePurpose> getList = responseList.stream().filter(e1 -> !e1.getIsDeleted()).collect(Collectors.toList());
            return new ResponseEntity<>(getList, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ResponseEntity<List<CorporatePurpose>> getActiveList() {
        try {
            // The enabled filter runs in the query and the deleted filter in memory. A row appears
            // only when it is enabled and not deleted.
            List<CorporatePurpose> responseList = dao.findAllByIsEnabled(true).stream().filter(e1 -> !e1.getIsDeleted()).collect(Collectors.toList());
            return new ResponseEntity<>(responseList, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
