/*
 * REST endpoints for proposed stocks. add saves a list, edit updates type, value and remarks,
 * delete sets the soft-delete flag, and the list endpoint returns live stocks for a corporate id.
 */
package com.miterex.proposedSecurity.Stock;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/proposedSecurity/stock/")
public class PropStockController {
	
	@Autowired
	private PropStockService propStockService;
	
	
	/**
	 * Returns false as soon as one entry fails to save.
	 */
	@PostMapping("add")
	public boolean saveStock(@RequestBody List<PropStock> stockList) {
		
		return propStockService.saveList(stockList);
	}
	
	@PostMapping("edit")
	public boolean edit(@RequestBody PropStock obj) {
		
		return propStockService.editById(obj);
	}
	
	@GetMapping("delete")
	public boolean deleteByid(@RequestParam("id") Long id) {
		
		return propStockService.deleteById(id);
	}
	
	
	/**
	 * Answers with a null body if the query throws, and with an empty list when nothing matches.
	 */
	@GetMapping("getListByGenInfo")
	public List<PropStock> getList(@RequestParam("cid") Integer genInfoId) {
		
		return propStockService.getListByGenInfoId(genInfoId);
	}

}
