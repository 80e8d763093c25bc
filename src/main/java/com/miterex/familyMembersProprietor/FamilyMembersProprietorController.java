/*
 * REST endpoints that pass requests straight to FamilyMembersProprietorService, which does all the
 * replacement and lookup work.
 */
package com.miterex.familyMembersProprietor;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/family-members-proprietor")
public class FamilyMembersProprietorController {
    @Autowired
    private FamilyMembersProprietorService updatedService;

    /**
     * Replaces all proprietor entries of the GeneralInfo named by the first posted item with the
     * posted list. It returns the saved entities with their generated ids.
     */
    @PostMapping("/save")
    public List<FamilyMembersProprietor> save(@RequestBody List<FamilyMembersProprietor> updatedList) {
        return updatedService.save(updatedList);
    }

    /**
     * gid is the corporate id whose entries are returned.
     */
    @GetMapping("/list")
    public List<FamilyMembersProprietor> list(@RequestParam("gid") int gid) {
        return updatedService.list(gid);
    }
}
