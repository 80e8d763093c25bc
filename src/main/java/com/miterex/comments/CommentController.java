/*
 * Serves corporate comments over HTTP: listing all of them, saving one stamped with the caller's
 * user-id header, listing those for one corporate id, and counting them. Each endpoint delegates
 * to CommentService. Only save checks bean validation results before persisting.
 */
package com.miterex.comments;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/api/corporate/comments")
public class CommentController {

    private static final Logger log = LoggerFactory.getLogger(CommentController.class);
    
    @Autowired
    CommentService service;

    @GetMapping(value = "/list")
    public ResponseEntity<List<Comments>> list() {
        return new ResponseEntity<>(service.list(), HttpStatus.OK);
    }

    @PostMapping(value = "/save")
    public ResponseEntity<Comments> save(@RequestBody @Valid Comments comment,BindingResult result,HttpServletRequest request) {
        // The header always overwrites any users value sent in the body, and becomes null when the
        // header is absent.
        comment.setUsers(request.getHeader("user-id"));
        if (!result.hasErrors()) {
            service.save(comment);
            return new ResponseEntity<>(comment,HttpStatus.OK);
        } else {
            return new ResponseEntity<>(comment,HttpStatus.BAD_REQUEST);
        }
    }

    /**
     * With no method attribute, this mapping answers every HTTP method.
     */
    @RequestMapping(value = "/getComments")
    public ResponseEntity<List<Comments>> getComments(@RequestParam("cid") String corporateId) {
        List<Comments> comList = new ArrayList<>();
        comList = service.getCommentsByUid(corporateId);
        // Prints each comment's text to standard output before the list is returned unchanged.
        for (int i = 0; i < comList.size(); ++i) {
            System.out.println("Data : " + comList.get(i).getComments());

        }

        return new ResponseEntity<>(comList, HttpStatus.OK);

    }
    
    @GetMapping(value = "/count")
    public long commentCount(@RequestParam("cid") String cid) {
        log.info(MarkerUtil.USL_MARKER, "count cid : {}", cid);
        // A non-numeric cid yields 0 rather than an error, because the repository catches the
        // parse failure.
        return service.commentCount(cid);
    }

}
