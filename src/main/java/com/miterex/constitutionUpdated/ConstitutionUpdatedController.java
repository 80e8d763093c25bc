/*
 * REST endpoints under /api/corporate/constitution/updated that pass straight to
 * ConstitutionUpdatedService: save replaces a corporate's stored constitution entries, and list
 * reads them back by corporate id.
 */
package com.miterex.constitutionUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/constitution/updated")
public class ConstitutionUpdatedController {

    @Autowired
    private ConstitutionUpdatedService updatedService;

    @PostMapping("/save")
    public List<ConstitutionUpdated> save(@RequestBody List<ConstitutionUpdated> updatedList) {
        // The whole list is treated as one corporate's set, since the service takes the
        // GeneralInfo from its first element.
        return updatedService.save(updatedList);
    }

    @GetMapping("/list")
    public List<ConstitutionUpdated> list(@RequestParam("gid") int gid) {
        return updatedService.list(gid);
    }

}
