/*
 * Exposes two HTTP endpoints for personal net worth rows. The POST endpoint takes a JSON array and
 * passes it whole to PersonalNetWorthService.save. The GET endpoint returns the rows the service
 * finds for the gid query parameter.
 */
package com.miterex.personalnetworth;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PersonalNetWorthController {
	
	@Autowired 
	private PersonalNetWorthService netWorthService;
	

	@PostMapping("/personal/net/worth/entity/save")
	public List<PersonalNetworthEntity> savePersonalNetWorth(@RequestBody List<PersonalNetworthEntity> personalNetworthEntity) {
		
		
		
		// This guard keeps get(0) from throwing when an empty array is posted; the empty list
		// still goes on to the service.
		if (!personalNetworthEntity.isEmpty()) {
			System.out.println("personal : "+personalNetworthEntity.get(0).getDesignation());
		}
		return netWorthService.save(personalNetworthEntity);
	}
	

	@GetMapping("/personal/net/worth/entity/list")
	public List<PersonalNetworthEntity> personalNetWorthEntityList(@RequestParam("gid")int gid){
			
			// gid is a required int, so Spring rejects a request where it is missing or not
			// numeric before this line runs.
			return netWorthService.list(gid);
	}
}
