/*
 * REST endpoints for location-of-business settings that list, view, save and soft-delete entries.
 * Every save and removal also writes an AuditTrailInfos record through AuditTrailService. The
 * caller supplies userName, moduleName and system_ip as request parameters for that record.
 * Removal never deletes a row: it sets isDeleted, and the list endpoint hides such rows. Creation
 * fields are always taken from the stored row on update and delete, so the request cannot change
 * them.
 */
package com.miterex.locationOfBusiness;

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
@RequestMapping("/api/corporate/setting/locationOfBusiness")
public class LocationOfBusinessController {

	@Autowired
	private LocationOfBusinessService locationOfBusinessService;
	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping("/list")
	public ResponseEntity<List<LocationOfBusinessEntity>> findAll() {
		List<LocationOfBusinessEntity> returnList = locationOfBusinessService.findAll();
		// The filter runs in memory over every row that findAll loads. Entries marked deleted are
		// dropped here only.
		List<LocationOfBusinessEntity> locationOfBusinessEntityList = returnList.stream()
				.filter(locationOfBusiness -> !locationOfBusiness.getIsDeleted()).collect(Collectors.toList());
		return new ResponseEntity<List<LocationOfBusinessEntity>>(locationOfBusinessEntityList, HttpStatus.OK);
	}

	/**
	 * A request with an id is treated as an update, and one without is treated as a create. Any
	 * exception in either path answers 500 with the submitted entity.
	 */
	@PostMapping(value = "/save")
	public ResponseEntity<LocationOfBusinessEntity> saveEntity(@RequestBody LocationOfBusinessEntity locationOfBusinessEntity,
			BindingResult result,@RequestParam(name = "userName") String userName,
            @RequestParam(name = "moduleName") String moduleName,
            @RequestParam(name = "system_ip") String ip) {
		if (!result.hasErrors()) {
			try {
				AuditTrailInfos auditTrailInfos =  new AuditTrailInfos();
				// modifiedBy must hold a numeric user id, because Long.parseLong throws on
				// anything else. If the id matches no row, previousData is null and the access
				// below throws. Both failures end in the 500 response.
				if (locationOfBusinessEntity.getId() != null) {
					LocationOfBusinessEntity previousData = locationOfBusinessService.findById(locationOfBusinessEntity.getId());
					// The stored row is read before the update, so the audit can record the old
					// and new states side by side.
					auditTrailInfos.forUpdate(previousData, locationOfBusinessEntity, Long.parseLong(locationOfBusinessEntity.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					// The creation fields are copied onto the incoming entity before the save, so
					// the stored created-by and created-date survive whatever the request carried.
					locationOfBusinessEntity.setCreatedBy(previousData.getCreatedBy());
					locationOfBusinessEntity.setCreatedDate(previousData.getCreatedDate());
					locationOfBusinessService.saveOrUpdate(locationOfBusinessEntity);
				}else {
					// In the create path the entity is saved before the audit is built. If forSave
					// or the audit write throws, the row is already stored but the response is
					// still 500.
					locationOfBusinessService.saveOrUpdate(locationOfBusinessEntity);
					auditTrailInfos.forSave(locationOfBusinessEntity, Long.parseLong(locationOfBusinessEntity.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
			} catch (Exception e) {
				// The exception is only printed. The caller gets the 500 status and the echoed
				// entity.
				e.printStackTrace();
				return new ResponseEntity<LocationOfBusinessEntity>(locationOfBusinessEntity, HttpStatus.INTERNAL_SERVER_ERROR);
			}

			return new ResponseEntity<LocationOfBusinessEntity>(locationOfBusinessEntity, HttpStatus.OK);
		}
		return new ResponseEntity<LocationOfBusinessEntity>(locationOfBusinessEntity, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<LocationOfBusinessEntity> findById(@RequestParam(name = "id", required = true) Long id) {
		// No deleted filter is applied here, so a soft-deleted entry is still returned. A missing
		// id yields a null body with status 200.
		return new ResponseEntity<LocationOfBusinessEntity>(locationOfBusinessService.findById(id), HttpStatus.OK);
	}

	@GetMapping(value = "/remove")

	public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) Long id,
			@RequestParam(name = "userName") String userName, @RequestParam(name = "userId") String userId,
			@RequestParam(name = "moduleName") String moduleName, @RequestParam(name = "system_ip") String ip) {
		// userId, not the entity's own fields, is parsed as the acting user for the delete audit.
		LocationOfBusinessEntity entity = locationOfBusinessService.findById(id);

		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(entity.getCreatedBy());
		auditTrailInfos.setCreatedDate(entity.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);

		// This is a soft delete: the row stays and is rewritten with the flag set.
		entity.setIsDeleted(true);
		locationOfBusinessService.saveOrUpdate(entity);

		return new ResponseEntity<>(HttpStatus.OK);
	}

}
