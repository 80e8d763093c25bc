/*
 * Persists one person record belonging to a corporate: identity, family, document and tax details,
 * a shareholding share and a position. Audit fields such as creation date and creator are
 * inherited from BaseInfo. The service creates, replaces and reads these rows in batches by
 * corporateId, and parses corporateId as an integer when it writes audit entries. Most values are
 * free text, so no format, range or date check happens here.
 */
package com.miterex.detailsOfProprietorOrExecutiveCommittee;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * As a JPA entity it needs the no-argument constructor below; on save, a null id means insert and
 * a present id means Spring Data merges onto the existing row.
 */
@Entity
public class DetailsOfProprietorOrExecutiveCommittee extends BaseInfo {
    /**
     * The persistence provider generates this with the AUTO strategy, so clients leave it null for
     * new rows and send it back unchanged to update one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String name;
    private String gender;
    private String addressWithPhone;
    private String fatherName;
    private String motherName;
    private String spouseName;
    private String nationality;
    private String nid;
    private String passportNumber;
    /**
     * Like dateOfBirth, this is an unchecked string: any text is stored, and sorting by it is
     * textual rather than chronological.
     */
    private String passportExpiryDate;
    private String tin;
    private String dateOfBirth;
    private String personalNetWorth;
    /**
     * A boxed Double, so it is null when unset; nothing keeps it within 0 to 100 or checks the
     * total across a corporate's people.
     */
    private Double shareHoldingPercentage;

    private String position;
    /**
     * Reads group on this through findAllByCorporateId as an exact string match, so "7" and "07"
     * select different rows. The service's audit step calls Integer.valueOf on it, so a
     * non-numeric value fails the whole save.
     */
    private String corporateId;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getAddressWithPhone() {
        return addressWithPhone;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNid() {
        return nid;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPassportExpiryDate() {
        return passportExpiryDate;
    }

    public String getTin() {
        return tin;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getPersonalNetWorth() {
        return personalNetWorth;
    }

    public Double getShareHoldingPercentage() {
        return shareHoldingPercentage;
    }

    public String getPosition() {
        return position;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setAddressWithPhone(final String addressWithPhone) {
        this.addressWithPhone = addressWithPhone;
    }

    public void setFatherName(final String fatherName) {
        this.fatherName = fatherName;
    }

    public void setMotherName(final String motherName) {
        this.motherName = motherName;
    }

    public void setSpouseName(final String spouseName) {
        this.spouseName = spouseName;
    }

    public void setNationality(final String nationality) {
        this.nationality = nationality;
    }

    public void setNid(final String nid) {
        this.nid = nid;
    }

    public void setPassportNumber(final String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPassportExpiryDate(final String passportExpiryDate) {
        this.passportExpiryDate = passportExpiryDate;
    }

    public void setTin(final String tin) {
        this.tin = tin;
    }

    public void setDateOfBirth(final String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setPersonalNetWorth(final String personalNetWorth) {
        this.personalNetWorth = personalNetWorth;
    }

    public void setShareHoldingPercentage(final Double shareHoldingPercentage) {
        this.shareHoldingPercentage = shareHoldingPercentage;
    }

    public void setPosition(final String position) {
        this.position = position;
    }

    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * Copies every argument unchanged; a non-null id makes a later save an update rather than an
     * insert.
     */
    public DetailsOfProprietorOrExecutiveCommittee(final Long id, final String name, final String gender, final String addressWithPhone, final String fatherName, final String motherName, final String spouseName, final String nationality, final String nid, final String passportNumber, final String passportExpiryDate, final String tin, final String dateOfBirth, final String personalNetWorth, final Double shareHoldingPercentage, final String position, final String corporateId) {
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.addressWithPhone = addressWithPhone;
        this.fatherName = fatherName;
        this.motherName = motherName;
        this.spouseName = spouseName;
        this.nationality = nationality;
        this.nid = nid;
        this.passportNumber = passportNumber;
        this.passportExpiryDate = passportExpiryDate;
        this.tin = tin;
        this.dateOfBirth = dateOfBirth;
        this.personalNetWorth = personalNetWorth;
        this.shareHoldingPercentage = shareHoldingPercentage;
        this.position = position;
        this.corporateId = corporateId;
    }

    /**
     * JPA needs this to load rows, and JSON request bodies are bound into entities through it and
     * the setters.
     */
    public DetailsOfProprietorOrExecutiveCommittee() {
    }
}
