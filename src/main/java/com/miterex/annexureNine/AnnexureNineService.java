package com.miterex.annexureNine;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnnexureNineService {

	@Autowired
	private AnnexureNineRepository repository;

	/**
	 * Returns null both when no row matches and when the lookup throws.
	 */
	public AnnexureNineEntity findCorporateId(Long id) {
		try {
		return repository.findByCorporateId(id);
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;

	}

	
	/**
	 * On failure the error is only printed and null is returned.
	 */
	public AnnexureNineEntity save(AnnexureNineEntity reqEntity) {
		try {
			AnnexureNineEntity savedEntities = repository.save(reqEntity);
			return savedEntities;
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
}
