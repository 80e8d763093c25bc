/*
 * Branch summary row: eight upper-case getters describe the case, and the remaining twenty-two
 * form eleven Pre/Curt pairs. Every getter returns String, so counts, amounts and percentages
 * reach callers as text.
 */
package com.miterex.report.branchProposalReport.projection;

public interface BranchSummaryProjection {

        public String getMAIN_ACCOUNT_NAME();

        public String getCASE_NO();

        public String getRECEIVED_DATE();

        public String getQUERY_SENT_ON_DATE();

        public String getRATING_STATUS();

        public String getPROPOSAL_TYPE_NEW();

        public String getCOMPANY_SIZE();

        public String getBRANCH_NAME();

        /**
         * Each value from here down has a Pre getter followed by a Curt getter. Keep both halves
         * together when adding or removing one, since the pairing is only kept by these names.
         */
        public String getopendPre();
        public String getopendCurt();
        public String getbPosDatePre();
        public String getbPosDateCurt();
        public String getdepPre();
        public String getdepCurt();
        public String getloanAdvPre();
        public String getloanAdvCurt();
        public String getloandepRaPre();
        public String getloandepRaCurt();
        public String gettInvCliPre();
        public String gettInvCliCurt();
        public String gettDeCliPre();
        public String gettDeCliCurt();
        public String gettInvAcPre();
        public String gettInvAcCurt();
        public String gettDepAcPre();
        public String gettDepAcCurt();
        public String gettCLPre();
        public String gettCLCurt();
        public String getclpctPre();
        public String getclpctCurt();




}
