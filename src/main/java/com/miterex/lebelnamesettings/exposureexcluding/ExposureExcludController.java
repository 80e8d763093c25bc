/*
 * REST endpoints under api/corporate/label/exposure. save hands a JSON body to the service for
 * insert or update. list returns only the latest stored record, not a collection.
 */
package com.miterex.lebelnamesettings.exposureexcluding;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/corporate/label/exposure")
public class ExposureExcludController {
    
     @Autowired
     ExposureExcludService serviceObj;
    
    @PostMapping("/save")
    public ResponseEntity<ExposureExclud> save(@RequestBody @Valid ExposureExclud exposureExclud, BindingResult result) {
         // Because a BindingResult follows the @Valid body, validation failures land here instead
         // of raising an exception. The unchanged body is then echoed back with status 400.
         if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(exposureExclud);
            return new ResponseEntity(exposureExclud, HttpStatus.OK);
        } else {
            return new ResponseEntity(exposureExclud, HttpStatus.BAD_REQUEST);
        }
  
   }
    @GetMapping("/list")
    public ResponseEntity<ExposureExclud> list() {
        // The body is a single entity, or null when no row exists or the query fails.
        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);
    }
    
}
