/*
 * A plain data bean holding an id, an infoSettingId link, a label text, two nullable flags, an
 * input type and name, and a serial number, with Lombok's @Data skipped in favour of accessors
 * written out here. The equals, hashCode and toString methods all read values through the getters,
 * not the fields, so a subclass overriding a getter changes all three. Equality and hashing use
 * only the eight fields declared here and never consult BaseInfo state.
 */
package com.miterex.lebelfrominfosettings;

import com.miterex.base.BaseInfo;

import lombok.Data;

@Data
public class LebelDetails extends BaseInfo{
    private Integer lebelId;
    /**
     * Primitive int, so an unset value reads as 0 rather than null, and equals compares it with !=
     * instead of a null-safe equals.
     */
    private int infoSettingId;
    private String lebel;
    /**
     * Both flags are Boolean objects, so each has three states (true, false, null); callers
     * unboxing them to boolean get a NullPointerException on null.
     */
    private Boolean isRequired;
    private Boolean isShow;
    private String inputType;
    private String inputName;
    private String serialNo;

    public Integer getLebelId() {
        return lebelId;
    }

    public int getInfoSettingId() {
        return infoSettingId;
    }

    public String getLebel() {
        return lebel;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInputName() {
        return inputName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setLebelId(Integer lebelId) {
        this.lebelId = lebelId;
    }

    public void setInfoSettingId(int infoSettingId) {
        this.infoSettingId = infoSettingId;
    }

    public void setLebel(String lebel) {
        this.lebel = lebel;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LebelDetails)) return false;
        final LebelDetails other = (LebelDetails) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        final Object this$lebelId = this.getLebelId();
        final Object other$lebelId = other.getLebelId();
        if (this$lebelId == null ? other$lebelId != null : !this$lebelId.equals(other$lebelId)) return false;
        if (this.getInfoSettingId() != other.getInfoSettingId()) return false;
        final Object this$lebel = this.getLebel();
        final Object other$lebel = other.getLebel();
        if (this$lebel == null ? other$lebel != null : !this$lebel.equals(other$lebel)) return false;
        final Object this$isRequired = this.getIsRequired();
        final Object other$isRequired = other.getIsRequired();
        if (this$isRequired == null ? other$isRequired != null : !this$isRequired.equals(other$isRequired))
            return false;
        final Object this$isShow = this.getIsShow();
        final Object other$isShow = other.getIsShow();
        if (this$isShow == null ? other$isShow != null : !this$isShow.equals(other$isShow)) return false;
        final Object this$inputType = this.getInputType();
        final Object other$inputType = other.getInputType();
        if (this$inputType == null ? other$inputType != null : !this$inputType.equals(other$inputType)) return false;
        final Object this$inputName = this.getInputName();
        final Object other$inputName = other.getInputName();
        if (this$inputName == null ? other$inputName != null : !this$inputName.equals(other$inputName)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof LebelDetails;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result * 59 + fieldHash, with 43 standing in for a null
        // and the int infoSettingId added as is. With every object field null and infoSettingId 0,
        // the first steps give 1*59+43 = 102, then 102*59+0 = 6018, then 6018*59+43 = 355105. Int
        // overflow wraps silently, and equal objects by equals always get equal hashes because the
        // same fields are used.
        final int PRIME = 59;
        int result = 1;
        final Object $lebelId = this.getLebelId();
        result = result * PRIME + ($lebelId == null ? 43 : $lebelId.hashCode());
        result = result * PRIME + this.getInfoSettingId();
        final Object $lebel = this.getLebel();
        result = result * PRIME + ($lebel == null ? 43 : $lebel.hashCode());
        final Object $isRequired = this.getIsRequired();
        result = result * PRIME + ($isRequired == null ? 43 : $isRequired.hashCode());
        final Object $isShow = this.getIsShow();
        result = result * PRIME + ($isShow == null ? 43 : $isShow.hashCode());
        final Object $inputType = this.getInputType();
        result = result * PRIME + ($inputType == null ? 43 : $inputType.hashCode());
        final Object $inputName = this.getInputName();
        result = result * PRIME + ($inputName == null ? 43 : $inputName.hashCode());
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built from getters, so a null field prints as the text "null".
        return "LebelDetails(lebelId=" + this.getLebelId() + ", infoSettingId=" + this.getInfoSettingId() + ", lebel=" + this.getLebel() + ", isRequired=" + this.getIsRequired() + ", isShow=" + this.getIsShow() + ", inputType=" + this.getInputType() + ", inputName=" + this.getInputName() + ", serialNo=" + this.getSerialNo() + ")";
    }
}
