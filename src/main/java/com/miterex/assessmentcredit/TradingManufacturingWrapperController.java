/*
 * REST endpoint that gathers one corporate record's trading, manufacturing and service entries
 * into one response. The gid parameter is passed unchanged to each of the three DAOs, and their
 * results are put into a new wrapper. A DAO that returns null leaves that list empty, while any
 * exception aborts the whole request, so the client never receives a partly filled wrapper.
 */
package com.miterex.assessmentcredit;

import com.miterex.assessmentcredit.manufacturing.ManufacturingEntity;
import com.miterex.assessmentcredit.manufacturing.ManufacturingEntityDao;
import com.miterex.assessmentcredit.service.ServcieEntityDao;
import com.miterex.assessmentcredit.service.ServiceEntity;
import com.miterex.assessmentcredit.trading.TradingEntity;
import com.miterex.assessmentcredit.trading.TradingEntityDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TradingManufacturingWrapperController
{
	private TradingManufacturingWrapper tradingManufacturingWrapper=new TradingManufacturingWrapper();

	@Autowired
	private TradingEntityDao tradingEntityDao;


	@Autowired
	private ManufacturingEntityDao manufacturingEntityDao;

	@Autowired
	private ServcieEntityDao serviceEntityDao;


	
	
    @GetMapping("/trading/manufacturing/list")
    public TradingManufacturingWrapper tradingManufacturingWrapper(@RequestParam("gid") String gid) {

        // A new wrapper is built for each call, so concurrent requests never share or overwrite
        // each other's lists.
        TradingManufacturingWrapper tradingManufacturingWrapper = new TradingManufacturingWrapper();
        try {
            // The three lookups run in order, trading then manufacturing then service; if one
            // throws, the later ones are not run.
            List<TradingEntity> tradingEntities = tradingEntityDao.list(gid);
            List<ManufacturingEntity> manufacturingEntities = manufacturingEntityDao.list(gid);
            List<ServiceEntity> serviceEntities = serviceEntityDao.list(gid);

            // Skipping the setter on null keeps the wrapper's default empty list, so the JSON
            // shows [] rather than null for that group.
            if (tradingEntities != null) {
                tradingManufacturingWrapper.setTrading_list(tradingEntities);
            }

            if (manufacturingEntities != null) {
                tradingManufacturingWrapper.setManufacturing_list(manufacturingEntities);
            }

            if (serviceEntities != null) {
                tradingManufacturingWrapper.setService_list(serviceEntities);
            }
        } catch (Exception e) {
            // The error is printed and passed on, so the client gets an error response instead of empty lists.
            e.printStackTrace();
            throw new IllegalStateException("Failed to load trading, manufacturing and service lists", e);
        }
        // Reached only when all three lookups succeeded; any of the lists may still be empty.
        return tradingManufacturingWrapper;
    }
	
}
