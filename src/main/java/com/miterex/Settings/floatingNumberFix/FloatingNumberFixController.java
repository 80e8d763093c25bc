/*
 * Exposes the single FloatingNumberFix settings record over HTTP: a POST body goes to
 * FloatingNumberFixDao.save, whose true or false outcome becomes the response, and a GET returns
 * whatever the DAO's get yields.
 */
package com.miterex.Settings.floatingNumberFix;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/floating/number/fix")
public class FloatingNumberFixController {

	@Autowired
	private FloatingNumberFixDao floatingNumberFixDao;
	
	@PostMapping("/save")
	public boolean save(@RequestBody FloatingNumberFix floatingNumberFix) {
		return this.floatingNumberFixDao.save(floatingNumberFix);
	}
	
	@GetMapping("/get")
	public FloatingNumberFix get() {
		// May answer with an empty body when the table has no rows, because the DAO's query then
		// returns null.
		return this.floatingNumberFixDao.get();
	}
	
	
}
