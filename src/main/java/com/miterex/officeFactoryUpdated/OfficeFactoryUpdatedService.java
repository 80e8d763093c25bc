/*
 * Replaces a corporate record's entries as one batch. save runs as one transaction: it deletes the
 * stored rows, writes one audit entry, links each child to its client address, and then inserts
 * the new list. If a later step throws, the earlier delete is rolled back with it.
 */
package com.miterex.officeFactoryUpdated;

import com.miterex.Settings.particularOfClientAddress.ParticularOfClientAddress;
import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OfficeFactoryUpdatedService {

    @Autowired
    private OfficeFactoryUpdatedRepo repo;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<OfficeFactoryUpdated> save( List<OfficeFactoryUpdated> list ){
        // With an empty list, nothing is deleted or audited, and saveAll returns an empty list.
        if (list.size() > 0) {
            // first delete
            repo.deleteByGeneralInfo( list.get(0).getGeneralInfo() );

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate( list.get(0).getCreatedDate() );
            auditTrailLog.setUserId( list.get(0).getCreatedBy() );
            auditTrailLog.setTapName( "Office Factory" );
            auditTrailLog.setGeneralInfo( list.get(0).getGeneralInfo() );
            // The audit detail is the whole list's toString, including every child.
            auditTrailLog.setDetailDoc( list.toString() );
            logService.save( auditTrailLog );
        }

        for( OfficeFactoryUpdated updated : list ){
            for( OfficeFactoryUpdatedChild child : updated.getChildList() ){
                ParticularOfClientAddress address = new ParticularOfClientAddress();
                // The child's string id becomes a reference holding only that id, so "12" links
                // address 12. Text that is not a number throws NumberFormatException.
                address.setId( Integer.parseInt( child.getClientAddressId() ) );
                child.setClientAddress( address );
            }
        }
        return repo.saveAll( list );
    }

    public List<OfficeFactoryUpdated> list( int gid ){
        // A new GeneralInfo with only corporateId set is used as the query parameter.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId( gid );

        return repo.findByGeneralInfo( generalInfo );
    }
}
