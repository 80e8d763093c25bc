/*
 * Serves REST endpoints for undated-cheque rows under a fixed base path. Each endpoint hands its
 * request body or query parameter to PropUndatedCheckService and returns that result unchanged.
 */
package com.miterex.proposedSecurity.UndatedCheck;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/proposedSecurity/undatedCheque/")
public class PropUndatedCheckController {
    @Autowired
    private PropUndatedCheckService propUndatedCheckService;

    @PostMapping("add")
    public boolean saveUdc(@RequestBody List<PropUndatedCheck> propUndatedChecks){
        return propUndatedCheckService.saveList(propUndatedChecks);
    }
    @PostMapping("edit")
    public boolean edit(@RequestBody PropUndatedCheck obj){
        return propUndatedCheckService.updateById(obj);
    }
    /**
     * Delete is a GET that takes the row id as a query parameter. The row is flagged as deleted,
     * not removed.
     */
    @GetMapping("delete")
    public boolean deleteById(@RequestParam("id") Long id){
        return propUndatedCheckService.deleteByid(id);
    }
    /**
     * The cid parameter is the corporate id of the GeneralInfo that owns the rows.
     */
    @GetMapping("getListByGenInfo")
    public List<PropUndatedCheck> getList(@RequestParam("cid") Integer genInfoId){
        return propUndatedCheckService.getListByGenInfoId(genInfoId);
    }
}
