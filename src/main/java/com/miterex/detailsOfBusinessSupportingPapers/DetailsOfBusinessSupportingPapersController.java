/*
 * Exposes one corporate's supporting papers over HTTP: a POST replaces the corporate's whole set
 * of papers and a GET reads that set back by corporate id. Both hand the request straight to the
 * service.
 */
package com.miterex.detailsOfBusinessSupportingPapers;

import lombok.AllArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor
@RestController
@RequestMapping("/api/corporate/label/detailsOfBusinessSupportingPapers")
public class DetailsOfBusinessSupportingPapersController {

    private final DetailsOfBusinessSupportingPapersService detailsOfBusinessSupportingPapersService;

    @PostMapping("/save")
    public boolean save(@RequestBody DetailsOfBusinessSupportingPapersDto childList) {
        // Returns the service's flag: true once the old rows are deleted, the new ones saved and
        // the audit entry written, and false if any step threw.
        return detailsOfBusinessSupportingPapersService.save(childList);
    }

    @GetMapping("/list/{cid}")
    public DetailsOfBusinessSupportingPapersDto list(@PathVariable("cid") Integer cid) {
        return detailsOfBusinessSupportingPapersService.list(cid);
    }

}
