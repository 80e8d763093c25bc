/*
 * Request-side holder that pairs a group index with its list of rows.
 */
package com.miterex.annexureOnePartiLcNew;

import java.util.List;

import lombok.Data;

/**
 * One group of input rows; its parentIndex goes on each row stored.
 */
@Data
public class ParentDTO {

    private Integer parentIndex;
    private List<RowDTO> rows;
}
