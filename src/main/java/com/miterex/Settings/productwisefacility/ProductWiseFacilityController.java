/*
 * REST endpoints under /api/corporate/productwisefacility that insert a product-wise facility,
 * list all of them, and return the facility settings for one company size and loan product pair as
 * rows of strings. Each call passes straight to ProductWiseFacilityDao.
 */
package com.miterex.Settings.productwisefacility;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/productwisefacility")
public class ProductWiseFacilityController {

    @Autowired
    private ProductWiseFacilityDao productWiseFacilityDao;

    @PostMapping("/save")
    public boolean save(@RequestBody ProductWiseFacility productWiseFacility){
        // The printed text comes from the Lombok toString, which includes the referenced entities.
        System.out.println("product wise facility  : " + productWiseFacility);
        // Returns the DAO's boolean, which is false when the insert threw.
        return productWiseFacilityDao.save(productWiseFacility);
    }

    @PostMapping("/cslpwisefacility")
    public List<List<String>> cslpwisecategory(
    		@RequestParam("csid") String csid,
    		@RequestParam("lpid") String lpid){
        // csid and lpid stay as text here. The DAO trims them and parses them as longs, so a
        // non-numeric value yields an empty list.
        return productWiseFacilityDao.cslpwisefacility(csid,lpid);
    }
    
    @GetMapping("/all")
    public List<ProductWiseFacility> list(){
    	// This can be null when the DAO query throws.
    	return productWiseFacilityDao.list();
    }

}
