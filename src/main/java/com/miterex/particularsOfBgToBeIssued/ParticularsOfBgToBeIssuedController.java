/*
 * REST endpoints that hand ParticularsOfBgToBeIssuedDto batches to
 * ParticularsOfBgToBeIssuedService for saving and fetch them by corporate id; the controller adds
 * no logic of its own.
 */
package com.miterex.particularsOfBgToBeIssued;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor
@RestController 
@RequestMapping("/api/corporate/label/particularsOfBgToBeIssued")
public class ParticularsOfBgToBeIssuedController {
	
	/**
	 * Set through the Lombok all-args constructor, which Spring uses for constructor injection.
	 */
	private final ParticularsOfBgToBeIssuedService particularsOfBgToBeIssuedService;

    @PostMapping("/save")
    public boolean save(@RequestBody ParticularsOfBgToBeIssuedDto dto) {
        return particularsOfBgToBeIssuedService.save(dto);
    }

    /**
     * The corporate id is a path segment bound to Integer, so non-numeric values fail conversion
     * before the service is called.
     */
    @GetMapping("/list/{cid}")
    public ParticularsOfBgToBeIssuedDto list(@PathVariable("cid") Integer cid) {
        return particularsOfBgToBeIssuedService.list(cid);
    }
}
