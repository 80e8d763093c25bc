/*
 * Holds one firm's fixed-assets figures, each kept as text for the current and projected year, and
 * keyed by corporateId rather than by a GeneralInfo link.
 */
package com.miterex.fixedAssetsCompanyFirm;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "fixed_assets_company_firm")
@Data
public class FixedAssetsCompanyFirmEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String totalFixedAssetsCurrentYear;
    private String totalFixedAssetsProjectedYear;
    private String lessLandBuildingCurrentYear;
    private String lessLandBuildingProjectedYear;
    private String netPositionCurrentYear;
    private String netPositionProjectedYear;

    private String fetch_type;
    /**
     * Stored as text; the Dao deletes and looks up rows by this value.
     */
    private String corporateId;

}
