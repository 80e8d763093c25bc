package com.miterex.existingsecurity.security.otherInfo;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExSecurityRemarksService {

	@Autowired
	private ExSecurityRemarksRepository repository;

	public boolean saveOrUpdate(@Valid ExSecurityRemarks obj) {
		try {
			if(repository.findByGeneralInfo(obj.getGeneralInfo())==null)
				repository.save(obj);
			else
			{
				repository.deleteByGeneralInfo(obj.getGeneralInfo());
				repository.save(obj);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public ExSecurityRemarks findByCorporateId(int gid) {
		GeneralInfo generalInfo=new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return repository.findByGeneralInfo(generalInfo);
	}

}
