/*
 * Exposes two REST endpoints: one replaces a corporate's import performance rows with a posted
 * list, and the other reads them back by corporate id. Both hand straight to
 * ImportPerormanceForTradingService, which writes an audit entry and then stores the rows through
 * the repository.
 */
package com.miterex.importperformancefortrading;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/trading")
public class ImportPerformanceForTradingController {
    @Autowired
    private ImportPerormanceForTradingService serviceObj;

    @PostMapping("/save")
    public ResponseEntity<List<ImportPerormanceForTrading>> save(@RequestBody @Valid List<ImportPerormanceForTrading> importPerormanceFortTradingList, BindingResult result) {
        // Only a binding without errors reaches the service; otherwise the unchanged list goes
        // back with 400 and nothing is stored.
        if (!result.hasErrors()) {
            serviceObj.save(importPerormanceFortTradingList);
            // After a successful save the echoed list holds the same objects the session saved, so
            // they carry their generated ids.
            return new ResponseEntity<>(importPerormanceFortTradingList, HttpStatus.OK);
        }
        return new ResponseEntity<>(importPerormanceFortTradingList,HttpStatus.BAD_REQUEST);
    }
    @GetMapping(value = "/list")
    public ResponseEntity<List<ImportPerormanceForTrading>>list(@RequestParam(value = "id", required = true) Integer id){
        return new ResponseEntity(serviceObj.list(id), HttpStatus.OK);
    }
}
