/*
 * Service between the controller and the repository that wraps results in ResponseEntity with
 * status 200. Soft-deleted rows are dropped in memory after loading, so both list methods fetch
 * all matching rows and then filter on the inherited deleted flag. Read failures are printed and
 * become a null return rather than an error status.
 */
package com.miterex.Settings.othersTermsCondition;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class OthersTermsConditionSetupService {
  @Autowired
  private OthersTermsConditionSetupDao dao;

  /**
   * Returns null rather than a response when the binding result has errors. A save failure is
   * rethrown as IllegalStateException, which the controller's catch turns into a 500.
   */
  public ResponseEntity<OthersTermsConditionSetup> create(OthersTermsConditionSetup req,
      BindingResult bindingResult) {
    try {
      if (!bindingResult.hasErrors()) {
        OthersTermsConditionSetup savedEntity = this.dao.save(req);
        return new ResponseEntity<>(savedEntity, HttpStatus.OK);
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new IllegalStateException("Other terms and conditions could not be saved");
    }
    return null;
  }

  public ResponseEntity<OthersTermsConditionSetup> getSingle(Long id) {
    try {
      Optional<OthersTermsConditionSetup> entityOpt = this.dao.findById(id);
      // A missing id yields null rather than a 404 response or an empty body.
      if (!entityOpt.isPresent()) {
        return null;
      }
      return new ResponseEntity<>(entityOpt.get(), HttpStatus.OK);

    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public ResponseEntity<List<OthersTermsConditionSetup>> getList() {
    try {
			List<OthersTermsConditionSetup> responseList = this.dao.findAll();
			List<OthersTermsConditionSetup> getList = responseList.stream()
					.filter(e -> (!e.getIsDeleted()))
					.collect(Collectors.toList());
      return new ResponseEntity<>(getList, HttpStatus.OK);

    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public ResponseEntity<List<OthersTermsConditionSetup>> getActiveList() {
    try {
      // Rows must be both enabled and not deleted to appear in this list.
      List<OthersTermsConditionSetup> responseList = this.dao.findAllByIsEnabled(true).stream()
          .filter(e -> (!e.getIsDeleted())).collect(Collectors.toList());
      return new ResponseEntity<>(responseList, HttpStatus.OK);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

}
