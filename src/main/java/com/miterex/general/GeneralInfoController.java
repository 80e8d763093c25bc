/*
 * REST endpoints under /api/corporate/generalinfo that hand each request to GeneralInfoService and
 * return its result as the response body. Save and full update take a JSON GeneralInfo body, while
 * lookups and single-field updates take a gid request parameter, which is bound as int on some
 * endpoints and as String on others.
 */
package com.miterex.general;

import com.miterex.util.MarkerUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/generalinfo")
public class GeneralInfoController {

  private static final Logger log = LoggerFactory.getLogger(GeneralInfoController.class);

  @Autowired private GeneralInfoService generalInfoService;

  @PostMapping("/save")
  public GeneralInfo save(@RequestBody GeneralInfo generalInfo) {
    return generalInfoService.save(generalInfo);
  }

  @PostMapping("/customer_id/update")
  public boolean customerIDUpdate(
      @RequestParam("gid") String gid, @RequestParam("cus_id") String cus_id) {
    return generalInfoService.customerIDUpdate(gid, cus_id);
  }

  @PostMapping("/receive/date/update")
  public boolean receiveDateUpdate(@RequestParam("gid") String gid) {
    return generalInfoService.receiveDateUpdate(gid);
  }

  /**
   * Because gid is bound as int here, a non-numeric value fails parameter conversion before the
   * service is called.
   */
  @GetMapping("/get/customer/id")
  public String getCustomerID(@RequestParam("gid") int gid) {
    return generalInfoService.showCustomerID(gid);
  }

  @GetMapping("/findbyid")
  public GeneralInfo findById(@RequestParam("id") String id) {
    // The lookup runs twice: once for this log line and once more for the return value.
    log.info(MarkerUtil.USL_MARKER, "gen id : {}", generalInfoService.findById(id));
    return generalInfoService.findById(id);
  }

  @GetMapping("/branch/wise/loan")
  public List<LoanInfo> branchWiseLoan(@RequestParam("branchID") String branchId) {
    return generalInfoService.branchWiseLoan(branchId);
  }

  @GetMapping("/get/customer/name")
  public String getCustomerName(@RequestParam("gid") String gid) {

    return generalInfoService.getCustomerName(gid);
  }

  @PostMapping("/update")
  public boolean updateGenInfo(@RequestBody GeneralInfo generalInfo) {
    return generalInfoService.updateGenInfo(generalInfo);
  }

  /**
   * This update is a GET, and it reports failure as false: any exception from the service is
   * printed to stderr and swallowed rather than returned as an error response.
   */
  @GetMapping("/update/genInfo/companySize")
  public boolean updateGenInfoCompanySize(
      @RequestParam("gid") int gid, @RequestParam("companySize") String companySize) {
    try {
      generalInfoService.updateGenInfoCompanySize(gid, companySize);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }
}
