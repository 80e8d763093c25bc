/*
 * Spring Data repository for WomenEntrepreneurLoanEntity with Integer keys, using only the
 * inherited CRUD methods.
 */
package com.miterex.Settings.womenEntrepreneurLoan;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface WomenEntrepreneurLoanRepository extends JpaRepository<WomenEntrepreneurLoanEntity,Integer> {
}
