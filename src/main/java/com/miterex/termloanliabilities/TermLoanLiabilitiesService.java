/*
 * Replace-all persistence for term loans keyed by corporate id. save removes the corporate's old
 * rows and inserts the new list. list fetches rows by matching a GeneralInfo that carries only the
 * id.
 */
package com.miterex.termloanliabilities;

import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TermLoanLiabilitiesService {

    @Autowired
    private TermLoanRepository termLoanRepository;

    /**
     * The corporate id is read from the first element only, and every element must carry a
     * GeneralInfo. Old rows of any other corporate in the same list stay in place. Delete and
     * saveAll share this transaction, so a failed insert restores the deleted rows.
     */
    @Transactional
    public List<TermLoanLiabilities> save(List<TermLoanLiabilities> termLoanLiabilities) {
        if (termLoanLiabilities.size() > 0) {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(termLoanLiabilities.get(0).getGeneralInfo().getCorporateId());
            termLoanRepository.deleteByGeneralInfo(generalInfo);
        }
        return termLoanRepository.saveAll(termLoanLiabilities);
    }

    public List<TermLoanLiabilities> list(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        // The query runs twice: once for this printout and once more for the return value.
        System.out.println("termloan : " + termLoanRepository.findByGeneralInfo(generalInfo));
        return termLoanRepository.findByGeneralInfo(generalInfo);
    }
}
