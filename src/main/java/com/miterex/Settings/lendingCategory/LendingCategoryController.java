/*
 * REST endpoints under /api/corporate/setting/lending-category list, view, save and soft-delete
 * lending categories through LendingCategoryService, and record each save and removal with
 * AuditTrailService. The acting user name, module name and client IP arrive as query parameters
 * and feed only the audit entry. Updates read the stored row first so the audit entry can hold
 * before and after values and the creator fields survive the save. Removal never deletes a row; it
 * sets the deleted flag and saves the entity.
 */
package com.miterex.Settings.lendingCategory;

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
@RequestMapping("/api/corporate/setting/lending-category")
public class LendingCategoryController {

	@Autowired
	private LendingCategoryService lendingCategoryService;
	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping("/list")
	public ResponseEntity<List<LendingCategoryEntity>> findAll() {

		List<LendingCategoryEntity> returnList = lendingCategoryService.findAll();
		// The service returns every row, including soft-deleted ones, so the deleted flag is
		// filtered here in memory.
		List<LendingCategoryEntity> lendingCategoryEntityList = returnList.stream().filter(lendingCategory -> !lendingCategory.getIsDeleted()).collect(Collectors.toList());

		return new ResponseEntity<List<LendingCategoryEntity>>(lendingCategoryEntityList, HttpStatus.OK);
	}

	// function to add or update lending category object
	@PostMapping("/save")
	public ResponseEntity<LendingCategoryEntity> saveEntity(@RequestBody LendingCategoryEntity lendingCategoryEntity, BindingResult result,
		@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
		@RequestParam("system_ip") String ip) {
		if (!result.hasErrors()) {
			try {
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				// A non-null id means update. modifiedBy must parse as a long, and any failure,
				// including an id with no stored row, ends in the 500 response.
				if (lendingCategoryEntity.getId() != null) {
					LendingCategoryEntity previousData = lendingCategoryService.findById(lendingCategoryEntity.getId());
					auditTrailInfos.forUpdate(previousData, lendingCategoryEntity, Long.parseLong(lendingCategoryEntity.getModifiedBy()),
						userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					// Copying the creator fields from the stored row keeps the save from replacing
					// them with values sent by the client.
					lendingCategoryEntity.setCreatedBy(previousData.getCreatedBy());
					lendingCategoryEntity.setCreatedDate(previousData.getCreatedDate());
					// Here the entity is saved before the audit entry is written, so a failing
					// save leaves no audit record.
					lendingCategoryService.saveOrUpdate(lendingCategoryEntity);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				} else {
					lendingCategoryService.saveOrUpdate(lendingCategoryEntity);
					// The audit entry is built after the save so it reflects the stored object;
					// createdBy must parse as a long.
					auditTrailInfos.forSave(lendingCategoryEntity, Long.parseLong(lendingCategoryEntity.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<LendingCategoryEntity>(lendingCategoryEntity, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<LendingCategoryEntity>(lendingCategoryEntity, HttpStatus.OK);

		}
		return new ResponseEntity<LendingCategoryEntity>(lendingCategoryEntity, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<LendingCategoryEntity> findById(@RequestParam(name = "id", required = true) int id) {
		// An unknown id gives 200 with an empty body, because the service maps a missing row to
		// null.
		return new ResponseEntity<LendingCategoryEntity>(lendingCategoryService.findById(id), HttpStatus.OK);
	}

	// soft delete: marks the entity as deleted instead of removing it
	@GetMapping("/remove")
	public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) int id,
										   @RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
										   @RequestParam("system_ip") String ip) {
		LendingCategoryEntity entity = lendingCategoryService.findById(id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(entity.getCreatedBy());
		auditTrailInfos.setCreatedDate(entity.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);

		// Soft delete: the row stays and only its flag changes, and the save comes after the audit
		// entry that captured its prior state.
		entity.setIsDeleted(true);
		lendingCategoryService.saveOrUpdate(entity);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}
}
