/*
 * REST endpoints for women entrepreneur loan settings, built on WomenEntrepreneurLoanService, with
 * every save and removal also written to the audit trail. The list endpoint hides soft-deleted
 * rows here in the controller rather than in the service. For an existing id, a save loads the
 * stored row to build an update audit entry and keeps that row's creation fields. For a null id,
 * it saves first and audits afterwards.
 */
package com.miterex.Settings.womenEntrepreneurLoan;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;
import java.util.stream.Collectors;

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
@RequestMapping("/api/corporate/setting/women-entrepreneur-loan")
public class WomenEntrepreneurLoanController {

    @Autowired
    private WomenEntrepreneurLoanService service;
    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<WomenEntrepreneurLoanEntity>> findAll() {
        // findAll returns every row, including deleted ones, so this filter is the only thing
        // keeping removed entries out of the list.
        List<WomenEntrepreneurLoanEntity> returnList = service.findAll();
        List<WomenEntrepreneurLoanEntity> list = returnList.stream()
                .filter(entity -> !entity.getIsDeleted()).collect(Collectors.toList());
        return new ResponseEntity<List<WomenEntrepreneurLoanEntity>>(list, HttpStatus.OK);
    }

    /**
     * Always answers with the submitted entity as the body: 200 on success, 500 if anything in the
     * try threw, and 400 when binding reported errors.
     */
    @PostMapping("/save")
    public ResponseEntity<WomenEntrepreneurLoanEntity> saveEntity(@RequestBody WomenEntrepreneurLoanEntity entity,
                                                                  BindingResult result,
                                                                    @RequestParam("userName")String userName,
                                                                    @RequestParam("moduleName")String moduleName,
                                                                    @RequestParam("system_ip")String ip){
        if (!result.hasErrors()){
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                if (entity.getId() != null){
                    // Returns null when the id has no row, so the next line throws and the request
                    // ends in 500 with nothing saved.
                    WomenEntrepreneurLoanEntity previousData = service.findById(entity.getId());
                    auditTrailInfos.forUpdate(previousData,entity,  Long.parseLong(entity.getModifiedBy()),userName,moduleName,ip);

                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());

                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    // Keeps the stored creation fields so that an update cannot change them.
                    entity.setCreatedBy(previousData.getCreatedBy());
                    entity.setCreatedDate(previousData.getCreatedDate());

                    service.saveOrUpdate(entity);
                }
                else {
                    // saveOrUpdate always returns null, so the response uses the submitted object
                    // rather than a repository result.
                    service.saveOrUpdate(entity);
                    auditTrailInfos.forSave(entity, Long.parseLong(entity.getCreatedBy()),userName,moduleName,ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            }catch (Exception exception){
                exception.printStackTrace();
                return new ResponseEntity<>(entity,HttpStatus.INTERNAL_SERVER_ERROR);
            }
           return new ResponseEntity<>(entity,HttpStatus.OK);
        }
        return new ResponseEntity<>(entity,HttpStatus.BAD_REQUEST);
    }

    /**
     * Answers 200 even when no row matches, with the null from findById as the body.
     */
    @GetMapping("/view")
    public ResponseEntity<WomenEntrepreneurLoanEntity> findById(@RequestParam(name = "id",required = true)int id){
        return new  ResponseEntity<WomenEntrepreneurLoanEntity>(service.findById(id),HttpStatus.OK);
    }

    /**
     * Soft delete over GET: the audit entry is written first, with userId parsed as a long. The
     * deleted flag is then set and the row saved, so it remains in the table.
     */
    @GetMapping("/remove")
    public ResponseEntity<Void> removeById(@RequestParam(name = "id",required = true)int id,
            @RequestParam("userName")String userName,
            @RequestParam("userId")String userId,
            @RequestParam("moduleName")String moduleName,
            @RequestParam("system_ip")String ip

    )
    {
        WomenEntrepreneurLoanEntity entity = service.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName,moduleName,ip);

        auditTrailInfos.setCreatedBy(entity.getCreatedBy());
        auditTrailInfos.setCreatedDate(entity.getCreatedDate());

        auditTrailService.saveAuditTrails(auditTrailInfos);

        entity.setIsDeleted(true);
        service.saveOrUpdate(entity);
        return new ResponseEntity<Void>(HttpStatus.OK);
    }
}
