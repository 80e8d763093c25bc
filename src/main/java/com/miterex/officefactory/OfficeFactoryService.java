/*
 * Thin layer over the repository. Lookup and delete each build a GeneralInfo that carries only the
 * given corporate id and pass it as the query parameter.
 */
package com.miterex.officefactory;

import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OfficeFactoryService {

    @Autowired
    private OfficeFactoryRepository officeFactoryRepository;


    public List<OfficeFactory> saveAll( List<OfficeFactory> officeFactories ){
        return officeFactoryRepository.saveAll( officeFactories );
    }

    public List<OfficeFactory> officeFactories( int gid ){
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId( gid );
        return officeFactoryRepository.findByGeneralInfo(generalInfo );
    }

    /**
     * For example, gid 7 removes every entry linked to corporate id 7, and the controller then
     * saves the new list.
     */
    public void deleteByGeneInfo( int gid ){
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId( gid );
        officeFactoryRepository.deleteAllByGeneralInfo( generalInfo );
    }
}
