/*
 * Shared string constants, mostly short field-name keys plus an encoding name, usable unqualified
 * by any class implementing the interface.
 */
package com.miterex.base;

public interface JsonKeyConstants {
    String CUSTOMER_ID = "customerId";
    String Loan_ID = "id";
    String EXPENDITURE_ID = "expdId";
    String CREDIT_FACILITY_ID = "cfId";
    String INCOME_ID = "incomeId";
    String SUPPLEMENTARY_ID = "suppId";
    String INTRODUCER_ID = "introducerId";
    String USER_ID = "user-id";
    String ENCODER = "UTF-8";
}
