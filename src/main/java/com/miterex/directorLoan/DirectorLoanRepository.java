/*
 * Spring Data JPA repository giving CRUD for DirectorLoanEntity, keyed by Long.
 */
package com.miterex.directorLoan;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DirectorLoanRepository extends JpaRepository<DirectorLoanEntity, Long>  {


}
