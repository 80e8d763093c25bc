/*
 * Serves REST endpoints for nature-of-risk records through a hand-written Hibernate repository,
 * with an audit entry on each save and remove. A present id means an update: the old row is read
 * first, audited against the new one, and its creator fields are carried over. Removal is a hard
 * delete that follows the audit write. Both write endpoints always answer "hi", whatever the
 * outcome.
 */
package com.miterex.Settings.natureofrisks;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/nature/risk")
public class NatureRisksController {

	@Autowired
	private NatureRisksRepository natureRisksRepository;


	@Autowired
	private AuditTrailService auditTrailService;

	@PostMapping("/save")
	public String saveNatureRisk(@RequestBody NatureRisks natureRisks, BindingResult result,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
			// When binding has errors, nothing is saved or audited, yet the response is still
			// "hi".
			if (!result.hasErrors()) {
				try {
					if (natureRisks.getId() != null) {

						AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
						// The repository looks records up by a String, so the numeric id is
						// converted; for example, 7 becomes "7" and is parsed back to 7 there.
						NatureRisks previousData = natureRisksRepository.findById(String.valueOf(natureRisks.getId()
								.intValue()));
						auditTrailInfos.forUpdate(previousData, natureRisks,
								Long.parseLong(natureRisks.getModifiedBy()), userName, moduleName, ip);
						auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
						auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
						auditTrailService.saveAuditTrails(auditTrailInfos);
						natureRisks.setCreatedBy(previousData.getCreatedBy());
						natureRisks.setCreatedDate(previousData.getCreatedDate());
						// saveNatureRisk reports failure by returning false, and that return value
						// is ignored here.
						natureRisksRepository.saveNatureRisk(natureRisks);
					} else {
						natureRisksRepository.saveNatureRisk(natureRisks);
						AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
						auditTrailInfos.forSave(natureRisks, Long.parseLong(natureRisks.getCreatedBy()), userName,
								moduleName, ip);
						auditTrailService.saveAuditTrails(auditTrailInfos);

					}
				} catch (Exception e) {
					// Exceptions are printed and swallowed, so the caller cannot tell success from
					// failure.
					e.printStackTrace();
				}
			}
		return "hi";
		
	}


	
	@GetMapping("/naturerisks")
	public List<NatureRisks> natureRisks()
	{
		// Returns every row with no filter, or null if the query failed.
		return natureRisksRepository.natureRisks();
	}

	@GetMapping("/editView")
	public NatureRisks natureRiskById(@RequestParam("id") String id)
	{
		// Returns null when no row matches or when id is not an integer.
		return natureRisksRepository.findById(id); 
	}
	
	@GetMapping("/remove")
	public String remove(@RequestParam("id") String id,@RequestParam("userName") String userName,
			@RequestParam("userId") String userId, 
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip)
	{
		// The audit entry is saved before the row is removed, so a failed removal still leaves a
		// delete entry in the audit trail.
		NatureRisks natureRisks = natureRisksRepository.findById(id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(natureRisks, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(natureRisks.getCreatedBy());
		auditTrailInfos.setCreatedDate(natureRisks.getCreatedDate());

		auditTrailService.saveAuditTrails(auditTrailInfos);
		natureRisksRepository.remove(id);
		return "hi";
	}
}
