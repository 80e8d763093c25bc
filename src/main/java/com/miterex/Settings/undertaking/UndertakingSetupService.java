/*
 * Service layer between the undertaking controller and UndertakingSetupDao that wraps results in
 * ResponseEntity objects. Each method catches and prints exceptions, then signals failure in its
 * own way: create throws, getSingle and getActiveList return null, and getList returns a 500
 * response.
 */
package com.miterex.Settings.undertaking;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class UndertakingSetupService  {

    @Autowired
    private UndertakingSetupDao dao;

    /**
     * Answers 400 when binding failed; otherwise it returns whatever dao.save hands back, with
     * status 200.
     */
    public ResponseEntity<UndertakingSetup> create(UndertakingSetup req, BindingResult bindingResult) {
        try {
            if (bindingResult.hasErrors()){
                return new ResponseEntity<UndertakingSetup>(HttpStatus.BAD_REQUEST);
            }
            UndertakingSetup savedEntity = dao.save(req);
            return new ResponseEntity<UndertakingSetup>(savedEntity, HttpStatus.OK);

        }catch (Exception exception){
            exception.printStackTrace();
        }
        // Reached only when save threw: the exception is printed, then rethrown as
        // IllegalStateException so the controller's catch can answer 500.
        throw new IllegalStateException("Undertaking could not be saved");
    }

    /**
     * A null return, not a 404 response, means no row has this id; the delete endpoint tests for
     * it.
     */
    public ResponseEntity<UndertakingSetup> getSingle(Long id) {

        try {
            Optional<UndertakingSetup> entityOpt = dao.findById(id);

            if (!entityOpt.isPresent()){
                return null;
            }
            return new ResponseEntity<UndertakingSetup>(entityOpt.get(),HttpStatus.OK);
        }catch (Exception exception){
            exception.printStackTrace();
        }

        return null;
    }

    public ResponseEntity<List<UndertakingSetup>> getList() {

        try {
            List<UndertakingSetup> responseList = dao.findAll();
            // Drops soft-deleted rows in memory after loading the whole table.
            List<UndertakingSetup> getList = responseList.stream().filter(e -> !e.getIsDeleted()).collect(Collectors.toList());
            return new ResponseEntity<List<UndertakingSetup>>(getList,HttpStatus.OK);

        }catch (Exception exception){
            exception.printStackTrace();
        }
        return new ResponseEntity<List<UndertakingSetup>>(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    public ResponseEntity<List<UndertakingSetup>> getActiveList() {
        try {
            // The query returns only enabled rows. Rows whose deleted flag equals true are then
            // dropped, so a null flag counts as not deleted.
            List<UndertakingSetup> responseList = dao.findAllByIsEnabled(true).stream()
                    .filter(e -> !Boolean.TRUE.equals(e.getIsDeleted())).collect(Collectors.toList());
            return new ResponseEntity<List<UndertakingSetup>>(responseList,HttpStatus.OK);
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return null;
    }
}
