/*
 * Exposes probable-cost-of-investment rows over HTTP. POST /save replaces all rows of the
 * corporate id in the body's GeneralInfo with its childList and answers true or false; GET
 * /list/{cid} returns the stored rows wrapped in a DTO. The service arrives through the
 * Lombok-generated constructor.
 */
package com.miterex.probableCostOfInvestment;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/api/corporate/label/probableCostOfInvestment")
public class ProbableCostOfInvestmentController {
    private final ProbableCostOfInvestmentService probableCostOfInvestmentService;

    /**
     * A false result means the service rolled the replacement back; it arrives with a normal
     * response, not an error status.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody ProbableCostOfInvestmentDto probableCostOfInvestmentDto) {
        return probableCostOfInvestmentService.save(probableCostOfInvestmentDto);
    }

    @GetMapping("/list/{cid}")
    public ProbableCostOfInvestmentDto list(@PathVariable("cid") Integer cid) {
        return probableCostOfInvestmentService.list(cid);
    }
}
