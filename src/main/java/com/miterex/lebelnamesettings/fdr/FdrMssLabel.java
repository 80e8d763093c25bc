/*
 * Maps one row of the fdr_mss_label table, which the repository's native query reads, to an object
 * that is also the JSON body of the fdr save and list endpoints. The service checks fdr_id to
 * choose between persist and merge, and every other field passes through unchanged.
 */
package com.miterex.lebelnamesettings.fdr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners({AuditingEntityListener.class})
public class FdrMssLabel {
    // Stays null until the provider assigns it on persist; a client that sends a value turns a
    // save into a merge of that id.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer fdr_id;
    // Every value field is a String without constraint annotations, so dates, amounts and rate are
    // stored exactly as sent, and @Valid in the controller finds nothing to reject.
    private String nature_of_deposite ;
    private String date_of_issue;
    private String face_value;
    private String rate;
    private String present_value ;
    private String maturity_date ;
    private String issuing_authority ;
    private String name_of_beneficary ;

    // Lombok @Data skips any accessor that is already written, so these hand-written ones are
    // used; Jackson names JSON keys such as fdr_id after them, which matches the column-style
    // field names.
    public Integer getFdr_id() {
        return fdr_id;
    }

    public String getNature_of_deposite() {
        return nature_of_deposite;
    }

    public String getDate_of_issue() {
        return date_of_issue;
    }

    public String getFace_value() {
        return face_value;
    }

    public String getRate() {
        return rate;
    }

    public String getPresent_value() {
        return present_value;
    }

    public String getMaturity_date() {
        return maturity_date;
    }

    public String getIssuing_authority() {
        return issuing_authority;
    }

    public String getName_of_beneficary() {
        return name_of_beneficary;
    }

    public void setFdr_id(Integer fdr_id) {
        this.fdr_id = fdr_id;
    }

    public void setNature_of_deposite(String nature_of_deposite) {
        this.nature_of_deposite = nature_of_deposite;
    }

    public void setDate_of_issue(String date_of_issue) {
        this.date_of_issue = date_of_issue;
    }

    public void setFace_value(String face_value) {
        this.face_value = face_value;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setPresent_value(String present_value) {
        this.present_value = present_value;
    }

    public void setMaturity_date(String maturity_date) {
        this.maturity_date = maturity_date;
    }

    public void setIssuing_authority(String issuing_authority) {
        this.issuing_authority = issuing_authority;
    }

    public void setName_of_beneficary(String name_of_beneficary) {
        this.name_of_beneficary = name_of_beneficary;
    }
}
