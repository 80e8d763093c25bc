package com.miterex.report.ZnWiseAllBrnAndProTypWiseCreProRec;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/api/corporate/report")
public class ZnWiseAllBrnAndProTypWiseCreProRecController {

    @Autowired
    private  ZnWiseAllBrnAndProTypWiseCreProRecDao znWiseAllBrnAndProTypWiseCreProRecDao;


    @GetMapping("/fresh/zone-wise/branches/proposal-wise/credit/proposal/received/search")
    public List<ZnWiseAllBrnAndProTypWiseCreProRec> search(
            @RequestParam String fromDate,String toDate,String loanType,String crg,
            String financialType,String businessType,String proposalType)
    {
        // Parsing rejects malformed dates before the query runs
        LocalDateTime startDate = LocalDate.parse(fromDate).atStartOfDay();
        // A malformed date ends the request with an exception rather than an empty list.
        LocalDateTime endDate = LocalDate.parse(toDate).atTime(23, 59, 59);



        // The raw start date and the parsed end-of-day bound go to the DAO; a DAO failure reaches
        // the caller as an error, not as an empty report.
        return znWiseAllBrnAndProTypWiseCreProRecDao.getProId(fromDate, endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), loanType, crg, financialType, businessType, proposalType);
    }


}
