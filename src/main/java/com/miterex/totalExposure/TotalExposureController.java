/*
 * REST endpoints under /api/total/exposure that pass the request wrapper straight to
 * TotalExposureService. They return whatever it produces, including null when the service caught
 * an error.
 */
package com.miterex.totalExposure;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/total/exposure")
public class TotalExposureController {

  @Autowired
  private TotalExposureService service;

  /**
   * Deletes the listed ids, then upserts the sent rows. The response carries only the saved rows,
   * with no capital info and the flag false.
   */
  @PostMapping("/save")
  public TotalExposureWrapper save(@RequestBody TotalExposureWrapper reqEntity) {
    return service.save(reqEntity);
  }

  /**
   * cid is the corporate id. The response holds either the saved rows or rows generated from the
   * facility summary, as shown by generatedFlag.
   */
  @GetMapping("/{cid}")
  public TotalExposureWrapper get(@PathVariable("cid") Integer cid) {
    return service.get(cid);
  }
}
