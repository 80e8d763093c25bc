/*
 * Maps one row of the schedule_of_property table to a JPA entity. The land-record details (mouza,
 * khatiyanNo, dagPlotNo, others, upPourashovaCityCorporation, natureOfLand, areaOfLand,
 * construction) are all held as free text, along with a title and a corporateId string. Callers
 * fill the object through the setters, and the JPA provider assigns id from a sequence when the
 * row is first persisted. The class registers Spring Data's AuditingEntityListener and sets
 * ignoreUnknown = false, which leaves unknown JSON properties to whatever the ObjectMapper is
 * configured to do. equals, hashCode and toString all read state through the getters and cover
 * exactly the eleven fields declared here.
 */
package com.miterex.corCollateralSecurity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * @Description Schedule of property info entity class
 * @apiNote ScheduleOfPropertyEntity.java
 */


@Entity
@JsonIgnoreProperties(ignoreUnknown = false)
@EntityListeners(AuditingEntityListener.class)
@Table(name = "schedule_of_property")
public class ScheduleOfPropertyEntity extends BaseInfo {
        /**
         * A new instance has a null id until persist draws a value from the sequence. Because
         * equals and hashCode both include id, results computed before the save differ from those
         * computed after it.
         */
        @Id
              @GeneratedValue(strategy = GenerationType.SEQUENCE)
             private Long id;
        private String mouza;
        private String khatiyanNo;
        /**
         * Like every other land field here, dagPlotNo is stored exactly as set, with no format or
         * length check in this class.
         */
        private String dagPlotNo;
        private String others;
        private String upPourashovaCityCorporation;
        private String natureOfLand;
        /**
         * areaOfLand is text with no unit and no numeric check, so a caller doing arithmetic must
         * parse it first. equals compares the text as written, so "5" and "5.0" make two records
         * unequal.
         */
        private String areaOfLand;
        private String construction;
        private String title;
        /**
         * corporateId is a plain string column, not a mapped relation. Nothing in this class links
         * it to another entity or checks that such a row exists.
         */
        private String corporateId;



    public Long getId() {
        return id;
    }

    public String getMouza() {
        return mouza;
    }

    public String getKhatiyanNo() {
        return khatiyanNo;
    }

    public String getDagPlotNo() {
        return dagPlotNo;
    }

    public String getOthers() {
        return others;
    }

    public String getUpPourashovaCityCorporation() {
        return upPourashovaCityCorporation;
    }

    public String getNatureOfLand() {
        return natureOfLand;
    }

    public String getAreaOfLand() {
        return areaOfLand;
    }

    public String getConstruction() {
        return construction;
    }

    public String getTitle() {
        return title;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMouza(String mouza) {
        this.mouza = mouza;
    }

    public void setKhatiyanNo(String khatiyanNo) {
        this.khatiyanNo = khatiyanNo;
    }

    public void setDagPlotNo(String dagPlotNo) {
        this.dagPlotNo = dagPlotNo;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setUpPourashovaCityCorporation(String upPourashovaCityCorporation) {
        this.upPourashovaCityCorporation = upPourashovaCityCorporation;
    }

    public void setNatureOfLand(String natureOfLand) {
        this.natureOfLand = natureOfLand;
    }

    public void setAreaOfLand(String areaOfLand) {
        this.areaOfLand = areaOfLand;
    }

    public void setConstruction(String construction) {
        this.construction = construction;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * Compares fields in declaration order, starting with id, and returns false at the first
     * mismatch. Two nulls count as a match, while null against a value does not: id null against
     * id 7 is unequal. super.equals is never called, so any state inherited from BaseInfo plays no
     * part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScheduleOfPropertyEntity)) return false;
        final ScheduleOfPropertyEntity other = (ScheduleOfPropertyEntity) o;
        // The check is asked of the other object rather than this one, so a subclass that
        // overrides canEqual can refuse equality with a plain instance. This keeps a.equals(b) and
        // b.equals(a) giving the same answer.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$mouza = this.getMouza();
        final Object other$mouza = other.getMouza();
        if (this$mouza == null ? other$mouza != null : !this$mouza.equals(other$mouza)) return false;
        final Object this$khatiyanNo = this.getKhatiyanNo();
        final Object other$khatiyanNo = other.getKhatiyanNo();
        if (this$khatiyanNo == null ? other$khatiyanNo != null : !this$khatiyanNo.equals(other$khatiyanNo))
            return false;
        final Object this$dagPlotNo = this.getDagPlotNo();
        final Object other$dagPlotNo = other.getDagPlotNo();
        if (this$dagPlotNo == null ? other$dagPlotNo != null : !this$dagPlotNo.equals(other$dagPlotNo)) return false;
        final Object this$others = this.getOthers();
        final Object other$others = other.getOthers();
        if (this$others == null ? other$others != null : !this$others.equals(other$others)) return false;
        final Object this$upPourashovaCityCorporation = this.getUpPourashovaCityCorporation();
        final Object other$upPourashovaCityCorporation = other.getUpPourashovaCityCorporation();
        if (this$upPourashovaCityCorporation == null ? other$upPourashovaCityCorporation != null : !this$upPourashovaCityCorporation.equals(other$upPourashovaCityCorporation))
            return false;
        final Object this$natureOfLand = this.getNatureOfLand();
        final Object other$natureOfLand = other.getNatureOfLand();
        if (this$natureOfLand == null ? other$natureOfLand != null : !this$natureOfLand.equals(other$natureOfLand))
            return false;
        final Object this$areaOfLand = this.getAreaOfLand();
        final Object other$areaOfLand = other.getAreaOfLand();
        if (this$areaOfLand == null ? other$areaOfLand != null : !this$areaOfLand.equals(other$areaOfLand))
            return false;
        final Object this$construction = this.getConstruction();
        final Object other$construction = other.getConstruction();
        if (this$construction == null ? other$construction != null : !this$construction.equals(other$construction))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        return true;
    }

    /**
     * Returns true for this class and for any subclass that does not override it. equals calls it
     * on the other operand, not on itself.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ScheduleOfPropertyEntity;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus the field's hash, with 43 used when the field is
        // null. With every field null, the first two steps give 1 * 59 + 43 = 102, then 102 * 59 +
        // 43 = 6061. Int overflow on later steps wraps without error.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // id goes in first, so the hash of a new object changes once persist replaces the null
        // (43) with the hash of the sequence value.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $mouza = this.getMouza();
        result = result * PRIME + ($mouza == null ? 43 : $mouza.hashCode());
        final Object $khatiyanNo = this.getKhatiyanNo();
        result = result * PRIME + ($khatiyanNo == null ? 43 : $khatiyanNo.hashCode());
        final Object $dagPlotNo = this.getDagPlotNo();
        result = result * PRIME + ($dagPlotNo == null ? 43 : $dagPlotNo.hashCode());
        final Object $others = this.getOthers();
        result = result * PRIME + ($others == null ? 43 : $others.hashCode());
        final Object $upPourashovaCityCorporation = this.getUpPourashovaCityCorporation();
        result = result * PRIME + ($upPourashovaCityCorporation == null ? 43 : $upPourashovaCityCorporation.hashCode());
        final Object $natureOfLand = this.getNatureOfLand();
        result = result * PRIME + ($natureOfLand == null ? 43 : $natureOfLand.hashCode());
        final Object $areaOfLand = this.getAreaOfLand();
        result = result * PRIME + ($areaOfLand == null ? 43 : $areaOfLand.hashCode());
        final Object $construction = this.getConstruction();
        result = result * PRIME + ($construction == null ? 43 : $construction.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null. Every declared field, corporateId included, appears in
     * the output in declaration order.
     */
    @Override
    public String toString() {
        return "ScheduleOfPropertyEntity(id=" + this.getId() + ", mouza=" + this.getMouza() + ", khatiyanNo=" + this.getKhatiyanNo() + ", dagPlotNo=" + this.getDagPlotNo() + ", others=" + this.getOthers() + ", upPourashovaCityCorporation=" + this.getUpPourashovaCityCorporation() + ", natureOfLand=" + this.getNatureOfLand() + ", areaOfLand=" + this.getAreaOfLand() + ", construction=" + this.getConstruction() + ", title=" + this.getTitle() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
