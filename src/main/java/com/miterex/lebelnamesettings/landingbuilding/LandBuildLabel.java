/*
 * Maps one row of land_build_label, which the repository's native query reads, to an object that
 * is also the JSON body of the landbuild save and list endpoints. The service uses land_build_id
 * to choose between persist and merge, and every other field passes through unchanged.
 */
package com.miterex.lebelnamesettings.landingbuilding;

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
public class LandBuildLabel {

    // Stays null until it is assigned on persist; a client that sends a value makes the save a
    // merge of that id.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer land_build_id;
    // All value fields are unconstrained Strings, including the _dt ones, so values are stored as
    // sent and @Valid rejects nothing.
    private String particular_property_area;
    private String location;
    private String owner;
    private String name_ofsurvear_dt;
    private String branch_valuation_dt;
    private String remarks;
    private String mv;
    private String dv;

    // The hand-written accessors take precedence over the ones Lombok would generate, and Jackson
    // names JSON keys after them, e.g. land_build_id and name_ofsurvear_dt.
    public Integer getLand_build_id() {
        return land_build_id;
    }

    public String getParticular_property_area() {
        return particular_property_area;
    }

    public String getLocation() {
        return location;
    }

    public String getOwner() {
        return owner;
    }

    public String getName_ofsurvear_dt() {
        return name_ofsurvear_dt;
    }

    public String getBranch_valuation_dt() {
        return branch_valuation_dt;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getMv() {
        return mv;
    }

    public String getDv() {
        return dv;
    }

    public void setLand_build_id(Integer land_build_id) {
        this.land_build_id = land_build_id;
    }

    public void setParticular_property_area(String particular_property_area) {
        this.particular_property_area = particular_property_area;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setName_ofsurvear_dt(String name_ofsurvear_dt) {
        this.name_ofsurvear_dt = name_ofsurvear_dt;
    }

    public void setBranch_valuation_dt(String branch_valuation_dt) {
        this.branch_valuation_dt = branch_valuation_dt;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public void setDv(String dv) {
        this.dv = dv;
    }
}
