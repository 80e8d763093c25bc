/*
 * Derived queries that find or delete OfficeFactory rows by their generalInfo association. Each
 * call runs in a transaction.
 */
package com.miterex.officefactory;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;

@Transactional
public interface OfficeFactoryRepository extends JpaRepository<OfficeFactory, Long> {

    List<OfficeFactory> findByGeneralInfo( GeneralInfo generalInfo );

    void deleteAllByGeneralInfo( GeneralInfo generalInfo );

}
