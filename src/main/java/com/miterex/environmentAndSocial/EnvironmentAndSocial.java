/*
 * JPA entity holding a corporate client's environment and social assessment as text fields, linked
 * many-to-one to that corporate's GeneralInfo record. Audit fields such as createdBy and
 * createdDate come from BaseInfo, and EnvironmentAndSocialService reads them after saving. The
 * getters and setters let Jackson bind request bodies and JPA fill rows; the no-argument
 * constructor serves JPA and Jackson, while the full constructor sets every field at once.
 */
package com.miterex.environmentAndSocial;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class EnvironmentAndSocial extends BaseInfo {

        /**
         * The provider generates the id on insert, so a new record is sent without one, and a
         * record that has an id is treated by the repository's save as an update.
         */
        @Id
        @GeneratedValue(strategy = GenerationType.AUTO)
        private Long id;
        private String escalationMatrix;
        private String environmentAndSocialActionPlan;
        @Lob
        private String otherBankReport;
        private String adequacyAndExtent;
        /**
         * Stored as text like every other assessment field, so no numeric format is enforced.
         */
        private String probablePrice;
        private String riskAndCompliance;
        /**
         * Only refresh is cascaded, so saving this entity stores just the
         * general_info_corporate_id foreign key and never inserts or changes the GeneralInfo row;
         * EnvironmentAndSocialDao finds records through this link's corporateId.
         */
        @ManyToOne(cascade = CascadeType.REFRESH)
        @JoinColumn(name = "general_info_corporate_id")
        private GeneralInfo generalInfo;

        public Long getId() {
                return id;
        }

        public String getEscalationMatrix() {
                return escalationMatrix;
        }

        public String getEnvironmentAndSocialActionPlan() {
                return environmentAndSocialActionPlan;
        }

        public String getOtherBankReport() {
                return otherBankReport;
        }

        public String getAdequacyAndExtent() {
                return adequacyAndExtent;
        }

        public String getProbablePrice() {
                return probablePrice;
        }

        public String getRiskAndCompliance() {
                return riskAndCompliance;
        }

        public GeneralInfo getGeneralInfo() {
                return generalInfo;
        }

        public void setId(final Long id) {
                this.id = id;
        }

        public void setEscalationMatrix(final String escalationMatrix) {
                this.escalationMatrix = escalationMatrix;
        }

        public void setEnvironmentAndSocialActionPlan(final String environmentAndSocialActionPlan) {
                this.environmentAndSocialActionPlan = environmentAndSocialActionPlan;
        }

        public void setOtherBankReport(final String otherBankReport) {
                this.otherBankReport = otherBankReport;
        }

        public void setAdequacyAndExtent(final String adequacyAndExtent) {
                this.adequacyAndExtent = adequacyAndExtent;
        }

        public void setProbablePrice(final String probablePrice) {
                this.probablePrice = probablePrice;
        }

        public void setRiskAndCompliance(final String riskAndCompliance) {
                this.riskAndCompliance = riskAndCompliance;
        }

        public void setGeneralInfo(final GeneralInfo generalInfo) {
                this.generalInfo = generalInfo;
        }

        public EnvironmentAndSocial(final Long id, final String escalationMatrix, final String environmentAndSocialActionPlan, final String otherBankReport, final String adequacyAndExtent, final String probablePrice, final String riskAndCompliance, final GeneralInfo generalInfo) {
                this.id = id;
                this.escalationMatrix = escalationMatrix;
                this.environmentAndSocialActionPlan = environmentAndSocialActionPlan;
                this.otherBankReport = otherBankReport;
                this.adequacyAndExtent = adequacyAndExtent;
                this.probablePrice = probablePrice;
                this.riskAndCompliance = riskAndCompliance;
                this.generalInfo = generalInfo;
        }
        public EnvironmentAndSocial() {}

}
