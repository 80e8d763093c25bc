/*
 * Exposes HTTP endpoints that replace and read back the procurement cost rows of one corporate
 * record. All work is delegated to the service, and its result is returned as the response body.
 */
package com.miterex.procurementCostOfLeaseItem;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequiredArgsConstructor
@RestController
@RequestMapping("/api/corporate/label/procurement-cost")
public class ProcurementCostOfLeaseItemController {
    private final ProcurementCostOfLeaseItemService procurementCostOfLeaseItemService ;
    /**
     * Returns false instead of an error status when the service rolled the save back.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody ProcurementCostOfLeaseItemDto procurementCostOfLeaseItemDto){
        return procurementCostOfLeaseItemService.save(procurementCostOfLeaseItemDto);
    }
    /**
     * The cid path segment is the corporate id whose rows are returned.
     */
    @GetMapping("/list/{cid}")
    public ProcurementCostOfLeaseItemDto list(@PathVariable("cid") Integer cid){
        return procurementCostOfLeaseItemService.list(cid);
    }
}
