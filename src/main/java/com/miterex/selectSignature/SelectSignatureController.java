/*
 * Exposes POST /api/select/signature/save. The endpoint binds a JSON array to SelectSignature
 * objects and hands the whole list to the DAO in one call.
 */
package com.miterex.selectSignature;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/api/select/signature")
public class SelectSignatureController {
	@Autowired
	private SelectSignatureDao selectSignatureDao;

	/**
	 * The response body is the DAO's true or false. A failure still returns a normal response
	 * carrying false, not an error status.
	 */
	@PostMapping(value="/save")
	public boolean save(@RequestBody List<SelectSignature> selectSignatures) {
		return selectSignatureDao.save(selectSignatures);
	}
}
