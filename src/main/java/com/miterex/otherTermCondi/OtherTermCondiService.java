/*
 * Keeps a corporate's term list as one set. save deletes every stored line for the corporate,
 * stores the submitted lines linked to it and logs an audit entry, all in one transaction. list
 * returns the stored lines wrapped in a DTO.
 */
package com.miterex.otherTermCondi;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
@AllArgsConstructor
public class OtherTermCondiService {

	private final AuditTrailLogService logService;
	private final OtherTermCondiRepository repository;

	@Transactional
	public boolean save(OtherTermCondiDto dto) {
		try {
			// Deleting first makes save a full replacement: an empty childList clears the
			// corporate's lines, while a null childList throws below and the catch rolls the
			// delete back.
			repository.deleteByGeneralInfoCorporateId(dto.getGeneralInfo().getCorporateId());
			List<OtherTermCondiEntity> childList = dto.getChildList();
			childList.forEach(child -> {
				child.setGeneralInfo(dto.getGeneralInfo());
			});

			repository.saveAll(childList);

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(dto.getCreatedDate());
			auditTrailLog.setUserId(dto.getCreatedBy());
			auditTrailLog.setTapName("Other Term Conditions");
			auditTrailLog.setGeneralInfo(dto.getGeneralInfo());
			auditTrailLog.setDetailDoc("Saved " + childList.size() + " child records.");

			logService.save(auditTrailLog);

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}

	public OtherTermCondiDto list(int cid) {
		try {
			// An unknown corporate yields a DTO with an empty list, not null.
			List<OtherTermCondiEntity> childList = repository.findAllByGeneralInfo_CorporateId(cid);
			OtherTermCondiDto dto = new OtherTermCondiDto();
			dto.setGeneralInfo(new GeneralInfo());
			dto.getGeneralInfo().setCorporateId(Math.toIntExact(cid));
			dto.setChildList(childList);
			return dto;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
