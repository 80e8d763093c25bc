/*
 * Serves REST endpoints to list, save, view and soft-delete director-loan records, with
 * DirectorLoanService handling storage. Every write also stores an AuditTrailInfos entry through
 * AuditTrailService. An update records the old and new state, an insert records the saved entity,
 * and a removal records the entity before it is flagged. A deleted record keeps its row with
 * isDeleted set, so the list endpoint hides it while view by id still returns it.
 */
package com.miterex.directorLoan;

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
@RequestMapping("/api/corporate/setting/director-loan")
public class DirectorLoanController {

	@Autowired
	private DirectorLoanService directorLoanService;

	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping("/list")
	public ResponseEntity<List<DirectorLoanEntity>> findAll() {
		List<DirectorLoanEntity> returnList= directorLoanService.findAll();
		// The filter runs in memory after every row is loaded, so deleted records are fetched and
		// then dropped here rather than left out by the query.
		List<DirectorLoanEntity> directorLoanEntityList= returnList.stream()
				.filter(directorLoan-> !directorLoan.getIsDeleted())
				.collect(Collectors.toList());
		return new ResponseEntity<>(directorLoanEntityList, HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<DirectorLoanEntity> saveEntity(@RequestBody DirectorLoanEntity directorLoanEntity,
														 BindingResult result,
														 @RequestParam("userName") String userName,
														 @RequestParam("moduleName") String moduleName,
														 @RequestParam("system_ip") String ip) {
		// Binding errors skip both storage and auditing and send back the submitted body with 400.
		if (!result.hasErrors()) {
			try {
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				// A non-null id selects the update path, and the stored row is read first so the
				// audit entry can compare old and new values.
				if (directorLoanEntity.getId()!=null){
					DirectorLoanEntity previousData = directorLoanService.findById(directorLoanEntity.getId());
					// The acting user id is the entity's modifiedBy string parsed as a long, and a
					// non-numeric value throws NumberFormatException, which the catch below turns
					// into a 500.
					auditTrailInfos.forUpdate(previousData, directorLoanEntity, Long.parseLong(directorLoanEntity.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					// Creation metadata is copied from the stored row, so the saved record keeps
					// its first creator and creation date whatever the payload carried.
					directorLoanEntity.setCreatedBy(previousData.getCreatedBy());
					directorLoanEntity.setCreatedDate(previousData.getCreatedDate());
					directorLoanService.saveOrUpdate(directorLoanEntity);
				} else {
					// On insert the save comes before the audit entry, while the update path
					// audits first. createdBy must hold a numeric user id.
					directorLoanService.saveOrUpdate(directorLoanEntity);
					auditTrailInfos.forSave(directorLoanEntity, Long.parseLong(directorLoanEntity.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
			} catch (Exception e) {
				// Any failure in lookup, parsing, auditing or saving ends here with 500 and the
				// submitted body.
				e.printStackTrace();
				return new ResponseEntity<>(directorLoanEntity, HttpStatus.INTERNAL_SERVER_ERROR);
			}//try -catch ends
			return new ResponseEntity<>(directorLoanEntity, HttpStatus.OK);
		}
		return new ResponseEntity<>(directorLoanEntity, HttpStatus.BAD_REQUEST);

	}



	@GetMapping("/view")
	public ResponseEntity<DirectorLoanEntity> findById(@RequestParam(name = "id",required = true) Long id) {
		// Soft-deleted records are still returned, and an unknown id gives a null body with 200
		// because the service turns absence into null.
		return new ResponseEntity<>(directorLoanService.findById(id), HttpStatus.OK);
	}


	@GetMapping("/remove")
	public ResponseEntity<Void> removeById(@RequestParam(name = "id",required = true) Long id,
										   @RequestParam("userName") String userName,
										   @RequestParam("userId") String userId,
										   @RequestParam("moduleName") String moduleName,
										   @RequestParam("system_ip") String ip
	) {
		DirectorLoanEntity entity = directorLoanService.findById(id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		// The acting user comes from the userId request parameter, not from the entity's fields.
		auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(entity.getCreatedBy());
		auditTrailInfos.setCreatedDate(entity.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
		// The audit entry is written first, then the flag is set and the same entity is saved
		// again.
		entity.setIsDeleted(true);
		directorLoanService.saveOrUpdate(entity);
		return new ResponseEntity<>(HttpStatus.OK);
	}

}
