/*
 * REST endpoints under /api/assessment/credit/trading that pass straight to TradingEntityDao,
 * keyed by the corporate id sent as the gid request parameter.
 */
package com.miterex.assessmentcredit.trading;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/assessment/credit/trading")
public class TradingEntityController {
    @Autowired
    private TradingEntityDao tradingEntityDao;

    /**
     * Replaces the whole trading list for gid; a failed delete or insert, or a non-numeric gid,
     * comes back as false rather than an error status.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody List<TradingEntity> tradingEntity,
                        @RequestParam("gid") String gid){
        return tradingEntityDao.save(tradingEntity, gid);
    }
    /**
     * A query failure returns null, but a non-numeric gid is parsed outside the DAO's try block
     * and surfaces as an error.
     */
    @GetMapping("/list")
    public List<TradingEntity> list(@RequestParam("gid") String gid){
        return tradingEntityDao.list(gid);
    }

}
