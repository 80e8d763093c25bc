package com.miterex.report.freshZnWiseAllBrnCreProRec;

import lombok.Data;

@Data
public class FreshZnWiseAllBrnCreProRec {
    private String sl_no;
    private String zones_name;
    private String branch_name;
    private String branch_code;
    private String cash_credit_qty;
    private String cash_credit_amt;
    private String loan_gen_qty;
    private String loan_gen_amt;
    private String overdraft_qty;
    private String overdraft_amt;
    private String cons_fin_qty;
    private String cons_fin_amt;
    private String ibp_qty;
    private String ibp_amt;
    private String agri_credit_qty;
    private String agri_credit_amt;
    private String upbl_qty;
    private String upbl_amt;
    private String pif_qty;
    private String pif_amt;
    private String lim_qty;
    private String lim_amt;
    private String lease_qty;
    private String lease_amt;
    private String total_funded_qty;
    private String total_funded_amt;
    private String bg_qty;
    private String bg_amt;
    private String lc_qty;
    private String lc_amt;
    private String bblc_qty;
    private String bblc_amt;
    private String ifbc_qty;
    private String ifbc_amt;
    private String total_non_funded_qty;
    private String total_non_funded_amt;
    private String grand_total_qty;
    private String grand_total_amt;
}
