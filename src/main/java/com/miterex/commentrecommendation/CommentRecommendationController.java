/*
 * Exposes comment recommendations over HTTP and hands each request straight to
 * CommentRecommendationDao. A POST body is saved in place of any existing recommendation for its
 * corporate id, and a GET looks one up by that id.
 */
package com.miterex.commentrecommendation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/comment/recommendation")
public class CommentRecommendationController {

    @Autowired
    private CommentRecommendationDao commentRecommendationDao;

    @PostMapping(value = "/save")
    public boolean save(@RequestBody CommentRecommendation commentRecommendation) {
        return commentRecommendationDao.save(commentRecommendation);
    }

    @GetMapping(value = "/get")
    public CommentRecommendation get(@RequestParam("gid") String gid) {
        return commentRecommendationDao.get(gid);
    }
}
