/*
 * Wraps the Dao in ResponseEntity results for the controller. The reads signal absence or failure
 * by returning null rather than an error response, while create turns a save failure into an
 * IllegalStateException. Both list reads drop soft-deleted rows in memory after loading.
 */
package com.miterex.Settings.specialInstruction;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class SpecialInstructionSetupService {

    @Autowired
    private SpecialInstructionSetupDao dao;

    public ResponseEntity<SpecialInstructionSetup> create(SpecialInstructionSetup req, BindingResult bindingResult) {
        try {
            if (bindingResult.hasErrors()) {
                // Returns null instead of saving; the controller calls this only after checking
                // the same BindingResult, so it never reaches this path.
                return null;
            }
            SpecialInstructionSetup savedEntity = dao.save(req);
            return new ResponseEntity<>(savedEntity, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown so the caller's catch picks the HTTP status; the
            // controller turns it into 400.
            throw new IllegalStateException("Special instruction could not be saved");
        }
    }

    public ResponseEntity<SpecialInstructionSetup> getSingle(Long id){
        try {
            Optional<SpecialInstructionSetup> entityOpt = dao.findById(id);
            if(!entityOpt.isPresent()) {
                // A missing id gives null, not a 404 response; soft-deleted rows are still
                // returned here.
                return null;
            }
            return new ResponseEntity<>(entityOpt.get(), HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ResponseEntity<List<SpecialInstructionSetup>> getList() {
        try {
            List<SpecialInstructionSetup> responseList = dao.findAll();
            // Loads every row, including deleted ones, then keeps only those whose deleted flag is
            // false.
            List<SpecialInstructionSetup> getList = responseList.stream()
                    .filter(item -> !item.getIsDeleted())
                    .collect(Collectors.toList());
            return new ResponseEntity<>(getList, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ResponseEntity<List<SpecialInstructionSetup>> getActiveList() {
        try {
            // The query filters on the enabled flag; the deleted flag is filtered in memory.
            List<SpecialInstructionSetup> responseList = dao.findAllByIsEnabled(true).stream()
                    .filter(item -> !item.getIsDeleted())
                    .collect(Collectors.toList());
            return new ResponseEntity<>(responseList, HttpStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
