/*
 * REST endpoints that pass requests straight to the service. The POST replaces the stored
 * statements with the posted list and returns the saved copies. The GET returns the statements
 * stored for one corporate id.
 */
package com.miterex.financialStatementUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/financial/statement/updated")
public class FinanceStatementUpdatedController {
    @Autowired
    private FinanceStatementUpdatedService updatedService;

    @PostMapping("/save")
    public List<FinanceStatementUpdated>save(@RequestBody List<FinanceStatementUpdated>updatedList){
        return updatedService.save(updatedList);
    }
    @GetMapping("/list")
    public List<FinanceStatementUpdated> list(@RequestParam("gid")int gid){
        return updatedService.list(gid);
    }
}
