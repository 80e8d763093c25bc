/*
 * REST endpoints that replace a corporate's whole supplier name list and read it back. They call
 * SupplierNameDao directly, with no service layer in between.
 */
package com.miterex.supplierName;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/supplierName")
public class SupplierNameController {

    @Autowired
    private SupplierNameDao supplierNameDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<SupplierName> supplierNames){
        return supplierNameDao.save(supplierNames);
    }
    @GetMapping("/list")
    public List<SupplierName> list(@RequestParam("cid") int cid){
        return supplierNameDao.list(cid);
    }
}
