/*
 * Exposes HTTP endpoints for dealing-officer comments. A POST hands a JSON comment to
 * DealingOfficerCommentService for storing and echoes it back. A GET lists the comments tied to
 * one corporate record id. The controller holds no state; persistence and audit logging happen
 * below it in the service and repository.
 */
package com.miterex.dealingOfficerComment;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/dealingOfficerComment")
public class DealingOfficerCommentController {

    @Autowired
    private DealingOfficerCommentService serviceObj;

    @PostMapping(value = {
            "/save"
    })
    public ResponseEntity< DealingOfficerCommentEntity> save(@RequestBody DealingOfficerCommentEntity obj, @RequestHeader(value = "user-id") String userId, BindingResult result) {
        // With no binding errors the entity is stored and the same object is returned with 200. An
        // exception thrown by saveOrUpdate is not caught here and leaves the method.
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(obj);
            return new ResponseEntity<>(obj, HttpStatus.OK);
        } else {
            // Validation Error
            return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping(value = {
            "/get"
    })
    public List<DealingOfficerCommentEntity> get(@RequestParam(value = "gid") String gid) {
        // gid is passed on as a string and parsed as an integer corporate id in the repository; a
        // non-numeric value such as "abc" throws NumberFormatException there, before its try
        // block.
        return serviceObj.findById(gid);
    }
}
