/*
 * Exposes bank relation rows over HTTP. POST save passes a validated list to the service, and GET
 * list returns the rows for one corporate id.
 */
package com.miterex.relationshipwithsoutheastbank;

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
@RequestMapping("/api/corporate/bankrelation")
public class RelationWithSoutheastBankController
{
    @Autowired
    private RelationWithSoutheastBankService serviceObj;


    @PostMapping("/save")
    public ResponseEntity<List<RelationWithSoutheastBank>> save(@RequestBody @Valid List<RelationWithSoutheastBank> relationWithSoutheastBanks, BindingResult result){
        // Errors from @Valid are collected in result rather than thrown. An invalid body is
        // therefore sent back with status 400 and nothing is saved.
        if(!result.hasErrors()){
            serviceObj.save(relationWithSoutheastBanks);
            // The response echoes the request list; whatever the service returns is not read.
            return new ResponseEntity<>(relationWithSoutheastBanks, HttpStatus.OK);
        }else {
            return new ResponseEntity<>(relationWithSoutheastBanks, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping("/list")
    public ResponseEntity<List<RelationWithSoutheastBank>> list(@RequestParam(value = "id",required = true)Integer id){
        return new ResponseEntity<>(serviceObj.list(id),HttpStatus.OK);
    }
}
