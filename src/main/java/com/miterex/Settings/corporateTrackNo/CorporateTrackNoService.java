/*
 * Wraps CorporateTrackNoDao for the controllers and returns ResponseEntity values. create saves,
 * getSingle looks up by id, and the list methods hide rows flagged isDeleted. Lookups print
 * exceptions and return null rather than an error status, so callers must treat null as "nothing
 * found or failed".
 */
package com.miterex.Settings.corporateTrackNo;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class CorporateTrackNoService {

    @Autowired
    private CorporateTrackNoDao dao;

    /**
     * Returns null when binding reported errors. A save failure is printed and rethrown as
     * IllegalStateException instead of returning null.
     */
    public ResponseEntity<CorporateTrackNo> create(CorporateTrackNo req, BindingResult bindingResult) {
        try {

            if (bindingResult.hasErrors()) return null;
            CorporateTrackNo savedEntity = dao.save(req);
            return new ResponseEntity<>(savedEntity, HttpStatus.OK);

        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("Corporate track no could not be saved");
    }

    /**
     * Returns null for an unknown id and also when the lookup throws, so both cases look the same
     * to callers.
     */
    public ResponseEntity<CorporateTrackNo> getSingle(Long id) {
        try {

            Optional<CorporateTrackNo> entityOpt = dao.findById(id);
            if (!entityOpt.isPresent()) return null;
            return new ResponseEntity<>(entityOpt.get(), HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ResponseEntity<List<CorporateTrackNo>> getList() {
        try {
            List<CorporateTrackNo> responseList = dao.findAll();
            // Every row is loaded and deleted ones are filtered in memory, so disabled but
            // undeleted rows stay in the list.
            List<CorporateTrackNo> getList = responseList.stream().filter(e1 -> !e1.getIsDeleted()).collect(Collectors.toList());
            return new ResponseEntity<>(getList, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ResponseEntity<List<CorporateTrackNo>> getActiveList() {
        try {
            // Only enabled rows come from the query.
            List<CorporateTrackNo> responseList = dao.findAllByIsEnabled(true);
            // Deleted rows are removed afterwards, so each listed row is both enabled and not
            // deleted.
            List<CorporateTrackNo> activeList = responseList.stream().filter(e1 -> !e1.getIsDeleted()).collect(Collectors.toList());
            return new ResponseEntity<>(activeList, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
