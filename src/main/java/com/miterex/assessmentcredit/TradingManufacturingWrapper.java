/*
 * Response body that groups the manufacturing, trading and service entries of one corporate record
 * into a single object.
 */
package com.miterex.assessmentcredit;

import com.miterex.assessmentcredit.manufacturing.ManufacturingEntity;
import com.miterex.assessmentcredit.service.ServiceEntity;
import com.miterex.assessmentcredit.trading.TradingEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class TradingManufacturingWrapper
{

    /**
     * Each list starts empty, so a list that is never set still serializes as an empty array
     * rather than null.
     */
    private List<ManufacturingEntity> manufacturing_list = new ArrayList<>();

    private List<TradingEntity> trading_list = new ArrayList<>();

    private List<ServiceEntity> service_list = new ArrayList<>();
}
