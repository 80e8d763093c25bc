/*
 * Keeps one remark per GeneralInfo: save updates the stored row if one exists and inserts
 * otherwise. The lookup builds a GeneralInfo that holds only the corporate id.
 */
package com.miterex.remarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksEntityService {
	
	@Autowired
	private RemarksEntityRepo remarksEntityRepo;
	
	public RemarksEntity save(RemarksEntity remarksEntity) {
		RemarksEntity remarksEn = remarksEntityRepo.findByGeneralInfo(remarksEntity.getGeneralInfo());
		if (remarksEn == null) {
			remarksEn = remarksEntity;
		} else {
			remarksEn.setAccountTurnOverRemarks(remarksEntity.getAccountTurnOverRemarks());
		}
		return remarksEntityRepo.save(remarksEn);
	}
	
	public RemarksEntity findByGenInfo(int gid) {
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return remarksEntityRepo.findByGeneralInfo(generalInfo);
	}

}
