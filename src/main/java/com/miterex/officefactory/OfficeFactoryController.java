/*
 * REST endpoints under /api/office/factory. POST /save replaces every entry for the first
 * element's corporate id with the posted list, and GET /list returns the entries for a corporate
 * id.
 */
package com.miterex.officefactory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping( "/api/office/factory" )
public class OfficeFactoryController {

    @Autowired
    private OfficeFactoryService officeFactoryService;

    @PostMapping( "/save" )
    @Transactional
    public List<OfficeFactory> save( @RequestBody List<OfficeFactory> officeFactories ){
        System.out.println( "office factory : " + officeFactories );

        // An empty list deletes nothing; saveAll then returns an empty list.
        if( officeFactories.size() > 0 ){
            officeFactoryService.deleteByGeneInfo(
                    officeFactories.get( 0 ).getGeneralInfo().getCorporateId() );
        }

        return officeFactoryService.saveAll( officeFactories );
    }

    @GetMapping( "/list" )
    public List<OfficeFactory> list(@RequestParam("cid") int cid){
        return officeFactoryService.officeFactories( cid );
    }
}
