/*
 * Passes collateral lists between the controller and the repository. save prints any repository
 * exception and rewraps it, so callers always receive an unchecked failure; list returns whatever
 * the repository gives, including null.
 */
package com.miterex.existingsecurity.collaterallandingbuilding;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExistingCollaterallandingAndBuildingService {

  @Autowired
  private ExistingCollaterallandingAndBuildingRepository repository;

  public void save(List<ExistingCollaterallandingAndBuilding> obj){
	  try {
		   repository.save(obj);
	  }
	  catch(Exception ex) {
		  ex.printStackTrace();
		  throw new RuntimeException(ex);
	  }

  }
  public List<ExistingCollaterallandingAndBuilding> list(Integer loanId){
	   return repository.findAllByLoanId(loanId);
  }

}
