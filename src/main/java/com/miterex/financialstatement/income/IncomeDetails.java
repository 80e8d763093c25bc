/*
 * One year's amount in an income statement; amount is a primitive double, so a missing value reads
 * as 0.0, never null.
 */
package com.miterex.financialstatement.income;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import lombok.Data;

@Entity
@Data
public class IncomeDetails {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String year;
    private double amount;
}
