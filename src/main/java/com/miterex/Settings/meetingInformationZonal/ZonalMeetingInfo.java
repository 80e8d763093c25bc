/*
 * Holds one zonal meeting record stored as a row of MEETING_INFORMATION_ZONE: who chaired and
 * attended, file counts with their case numbers, the meeting date, and the branch and zone it
 * belongs to. Every value except the generated id is a String, counts included, so any numeric
 * meaning comes from callers such as the service that parses the passed-file count. The getters
 * feed equals, hashCode and toString, which compare, hash and print the same fifteen declared
 * fields in the same order. canEqual keeps equals symmetric when subclasses are involved.
 * Inherited BaseInfo state takes no part in these three methods, because none of them calls its
 * super version.
 */
package com.miterex.Settings.meetingInformationZonal;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapped by JPA onto the named table. The public setters are how binders and callers fill an
 * instance, and the no-argument constructor at the end is how the provider builds instances from
 * loaded rows.
 */
@Entity
@Table(name = "MEETING_INFORMATION_ZONE")
public class ZonalMeetingInfo extends BaseInfo {

    /**
     * Primary key that stays null until the instance is first saved. The provider then fills it
     * using whichever generator AUTO lets it choose. The service treats a non-null id in a request
     * as a reference to an existing row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * The chairman and chairman-name values are separate free-text columns, and nothing in this
     * class ties one to the other or checks their format.
     */
    private String meetingChairman;
    private String meetingChairmanName;
    /**
     * Member values are single String columns with no length or format check applied here.
     */
    private String meetingMembers;
    private String meetingMembersName;
    /**
     * Each count below is paired with a CaseNumbers field. Both are Strings, so a count such as
     * "3" is never checked against how many case numbers its partner holds.
     */
    private String totalNoOfFilesInHand;
    private String totalNoOfFilesInHandCaseNumbers;
    private String totalNoOfFilesPlaced;
    private String totalNoOfFilesPlacedCaseNumbers;
    /**
     * This is the pair the service rewrites on save: a blank, zero or negative count is replaced
     * by the stored values, or by "0" when no stored row exists.
     */
    private String totalNoOfFilesPassed;
    private String totalNoOfFilesPassedCaseNumbers;
    /**
     * Held as raw text, so no date parsing or format rule is applied by this class.
     */
    private String meetingDate;
    private String meetingIdBr;
    /**
     * branchCode and zoneId scope the meeting. zoneId is the value the repository's native query
     * filters on to find the newest meeting of a zone.
     */
    private String branchCode;
    private String zoneId;

    public Long getId() {
        return id;
    }

    public String getMeetingChairman() {
        return meetingChairman;
    }

    public String getMeetingChairmanName() {
        return meetingChairmanName;
    }

    public String getMeetingMembers() {
        return meetingMembers;
    }

    public String getMeetingMembersName() {
        return meetingMembersName;
    }

    public String getTotalNoOfFilesInHand() {
        return totalNoOfFilesInHand;
    }

    public String getTotalNoOfFilesInHandCaseNumbers() {
        return totalNoOfFilesInHandCaseNumbers;
    }

    public String getTotalNoOfFilesPlaced() {
        return totalNoOfFilesPlaced;
    }

    public String getTotalNoOfFilesPlacedCaseNumbers() {
        return totalNoOfFilesPlacedCaseNumbers;
    }

    public String getTotalNoOfFilesPassed() {
        return totalNoOfFilesPassed;
    }

    public String getTotalNoOfFilesPassedCaseNumbers() {
        return totalNoOfFilesPassedCaseNumbers;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public String getMeetingIdBr() {
        return meetingIdBr;
    }
    
    public String getBranchCode(){
        return branchCode;
    }
    
    public String getZoneId(){
        return zoneId;
    }

    /**
     * Spring Data's save merges an entity whose id is non-null rather than persisting it as new,
     * so setting this before a save targets an existing row.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setMeetingChairman(final String meetingChairman) {
        this.meetingChairman = meetingChairman;
    }

    public void setMeetingChairmanName(final String meetingChairmanName) {
        this.meetingChairmanName = meetingChairmanName;
    }

    public void setMeetingMembers(final String meetingMembers) {
        this.meetingMembers = meetingMembers;
    }

    public void setMeetingMembersName(final String meetingMembersName) {
        this.meetingMembersName = meetingMembersName;
    }

    public void setTotalNoOfFilesInHand(final String totalNoOfFilesInHand) {
        this.totalNoOfFilesInHand = totalNoOfFilesInHand;
    }

    public void setTotalNoOfFilesInHandCaseNumbers(final String totalNoOfFilesInHandCaseNumbers) {
        this.totalNoOfFilesInHandCaseNumbers = totalNoOfFilesInHandCaseNumbers;
    }

    public void setTotalNoOfFilesPlaced(final String totalNoOfFilesPlaced) {
        this.totalNoOfFilesPlaced = totalNoOfFilesPlaced;
    }

    public void setTotalNoOfFilesPlacedCaseNumbers(final String totalNoOfFilesPlacedCaseNumbers) {
        this.totalNoOfFilesPlacedCaseNumbers = totalNoOfFilesPlacedCaseNumbers;
    }

    public void setTotalNoOfFilesPassed(final String totalNoOfFilesPassed) {
        this.totalNoOfFilesPassed = totalNoOfFilesPassed;
    }

    public void setTotalNoOfFilesPassedCaseNumbers(final String totalNoOfFilesPassedCaseNumbers) {
        this.totalNoOfFilesPassedCaseNumbers = totalNoOfFilesPassedCaseNumbers;
    }

    public void setMeetingDate(final String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public void setMeetingIdBr(final String meetingIdBr) {
        this.meetingIdBr = meetingIdBr;
    }

    public void setBranchCode(final String branchCode){
        this.branchCode = branchCode;
    }

    public void setZoneId(final String zoneId){
        this.zoneId = zoneId;
    }

    /**
     * Two instances are equal only when every declared field matches, id included, with two nulls
     * counting as a match. A saved copy with id 5 and an unsaved copy with a null id are therefore
     * never equal, even when every other field agrees.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits all field checks.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof ZonalMeetingInfo)) {
            return false;
        }
        final ZonalMeetingInfo other = (ZonalMeetingInfo) o;
        // Asking the other object whether it accepts this type keeps the relation symmetric. A
        // subclass whose canEqual demands its own type rejects a plain ZonalMeetingInfo here, just
        // as its own equals would.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Every labeled block follows one shape: leave the block when both values are null or when
        // this value equals the other, and otherwise fall through to return false. The checks run
        // in declaration order and stop at the first mismatch.
        idMatches: {
            if (this$id == null) {
                if (other$id == null) {
                    break idMatches;
                }
            } else if (this$id.equals(other$id)) {
                break idMatches;
            }
            // Reached only on a mismatch, for example this id 5 against other id null, or this id
            // null against other id 7.
            return false;
        }
        final Object this$meetingChairman = this.getMeetingChairman();
        final Object other$meetingChairman = other.getMeetingChairman();
        meetingChairmanMatches: {
            if (this$meetingChairman == null) {
                if (other$meetingChairman == null) {
                    break meetingChairmanMatches;
                }
            } else if (this$meetingChairman.equals(other$meetingChairman)) {
                break meetingChairmanMatches;
            }
            return false;
        }
        final Object this$meetingChairmanName = this.getMeetingChairmanName();
        final Object other$meetingChairmanName = other.getMeetingChairmanName();
        meetingChairmanNameMatches: {
            if (this$meetingChairmanName == null) {
                if (other$meetingChairmanName == null) {
                    break meetingChairmanNameMatches;
                }
            } else if (this$meetingChairmanName.equals(other$meetingChairmanName)) {
                break meetingChairmanNameMatches;
            }
            return false;
        }
        final Object this$meetingMembers = this.getMeetingMembers();
        final Object other$meetingMembers = other.getMeetingMembers();
        meetingMembersMatches: {
            if (this$meetingMembers == null) {
                if (other$meetingMembers == null) {
                    break meetingMembersMatches;
                }
            } else if (this$meetingMembers.equals(other$meetingMembers)) {
                break meetingMembersMatches;
            }
            return false;
        }
        final Object this$meetingMembersName = this.getMeetingMembersName();
        final Object other$meetingMembersName = other.getMeetingMembersName();
        meetingMembersNameMatches: {
            if (this$meetingMembersName == null) {
                if (other$meetingMembersName == null) {
                    break meetingMembersNameMatches;
                }
            } else if (this$meetingMembersName.equals(other$meetingMembersName)) {
                break meetingMembersNameMatches;
            }
            return false;
        }
        // Counts are compared as text, so "07" and "7" are different values here.
        final Object this$totalNoOfFilesInHand = this.getTotalNoOfFilesInHand();
        final Object other$totalNoOfFilesInHand = other.getTotalNoOfFilesInHand();
        filesInHandMatches: {
            if (this$totalNoOfFilesInHand == null) {
                if (other$totalNoOfFilesInHand == null) {
                    break filesInHandMatches;
                }
            } else if (this$totalNoOfFilesInHand.equals(other$totalNoOfFilesInHand)) {
                break filesInHandMatches;
            }
            return false;
        }
        final Object this$totalNoOfFilesInHandCaseNumbers = this.getTotalNoOfFilesInHandCaseNumbers();
        final Object other$totalNoOfFilesInHandCaseNumbers = other.getTotalNoOfFilesInHandCaseNumbers();
        // Case-number values compare as whole strings, so the same numbers in another order or
        // with other spacing do not match.
        filesInHandCaseNumbersMatch: {
            if (this$totalNoOfFilesInHandCaseNumbers == null) {
                if (other$totalNoOfFilesInHandCaseNumbers == null) {
                    break filesInHandCaseNumbersMatch;
                }
            } else if (this$totalNoOfFilesInHandCaseNumbers.equals(other$totalNoOfFilesInHandCaseNumbers)) {
                break filesInHandCaseNumbersMatch;
            }
            return false;
        }
        final Object this$totalNoOfFilesPlaced = this.getTotalNoOfFilesPlaced();
        final Object other$totalNoOfFilesPlaced = other.getTotalNoOfFilesPlaced();
        filesPlacedMatches: {
            if (this$totalNoOfFilesPlaced == null) {
                if (other$totalNoOfFilesPlaced == null) {
                    break filesPlacedMatches;
                }
            } else if (this$totalNoOfFilesPlaced.equals(other$totalNoOfFilesPlaced)) {
                break filesPlacedMatches;
            }
            return false;
        }
        final Object this$totalNoOfFilesPlacedCaseNumbers = this.getTotalNoOfFilesPlacedCaseNumbers();
        final Object other$totalNoOfFilesPlacedCaseNumbers = other.getTotalNoOfFilesPlacedCaseNumbers();
        filesPlacedCaseNumbersMatch: {
            if (this$totalNoOfFilesPlacedCaseNumbers == null) {
                if (other$totalNoOfFilesPlacedCaseNumbers == null) {
                    break filesPlacedCaseNumbersMatch;
                }
            } else if (this$totalNoOfFilesPlacedCaseNumbers.equals(other$totalNoOfFilesPlacedCaseNumbers)) {
                break filesPlacedCaseNumbersMatch;
            }
            return false;
        }
        final Object this$totalNoOfFilesPassed = this.getTotalNoOfFilesPassed();
        final Object other$totalNoOfFilesPassed = other.getTotalNoOfFilesPassed();
        filesPassedMatches: {
            if (this$totalNoOfFilesPassed == null) {
                if (other$totalNoOfFilesPassed == null) {
                    break filesPassedMatches;
                }
            } else if (this$totalNoOfFilesPassed.equals(other$totalNoOfFilesPassed)) {
                break filesPassedMatches;
            }
            return false;
        }
        final Object this$totalNoOfFilesPassedCaseNumbers = this.getTotalNoOfFilesPassedCaseNumbers();
        final Object other$totalNoOfFilesPassedCaseNumbers = other.getTotalNoOfFilesPassedCaseNumbers();
        filesPassedCaseNumbersMatch: {
            if (this$totalNoOfFilesPassedCaseNumbers == null) {
                if (other$totalNoOfFilesPassedCaseNumbers == null) {
                    break filesPassedCaseNumbersMatch;
                }
            } else if (this$totalNoOfFilesPassedCaseNumbers.equals(other$totalNoOfFilesPassedCaseNumbers)) {
                break filesPassedCaseNumbersMatch;
            }
            return false;
        }
        // Dates compare as text too, so the same day written in two formats does not match.
        final Object this$meetingDate = this.getMeetingDate();
        final Object other$meetingDate = other.getMeetingDate();
        meetingDateMatches: {
            if (this$meetingDate == null) {
                if (other$meetingDate == null) {
                    break meetingDateMatches;
                }
            } else if (this$meetingDate.equals(other$meetingDate)) {
                break meetingDateMatches;
            }
            return false;
        }
        final Object this$meetingIdBr = this.getMeetingIdBr();
        final Object other$meetingIdBr = other.getMeetingIdBr();
        // meetingIdBr is compared like any other text field, and this class gives it no link to
        // id.
        meetingIdBrMatches: {
            if (this$meetingIdBr == null) {
                if (other$meetingIdBr == null) {
                    break meetingIdBrMatches;
                }
            } else if (this$meetingIdBr.equals(other$meetingIdBr)) {
                break meetingIdBrMatches;
            }
            return false;
        }

        // branchCode and zoneId are the last two checks, and no call to super.equals follows them.
        final Object this$branchCode = this.getBranchCode();
        final Object other$branchCode = other.getBranchCode();
        branchCodeMatches: {
            if (this$branchCode == null) {
                if (other$branchCode == null) {
                    break branchCodeMatches;
                }
            } else if (this$branchCode.equals(other$branchCode)) {
                break branchCodeMatches;
            }
            return false;
        }

        final Object this$zoneId = this.getZoneId();
        final Object other$zoneId = other.getZoneId();
        zoneIdMatches: {
            if (this$zoneId == null) {
                if (other$zoneId == null) {
                    break zoneIdMatches;
                }
            } else if (this$zoneId.equals(other$zoneId)) {
                break zoneIdMatches;
            }
            return false;
        }

        // Reached only when all fifteen fields matched.
        return true;
    }

    /**
     * Overrides BaseInfo's hook and accepts any ZonalMeetingInfo, subclass instances included.
     * equals calls it on the other object, not on this one.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ZonalMeetingInfo;
    }

    /**
     * Built from the same fields as equals, so equal instances always hash alike. Because id is
     * included, the value changes whenever any field changes, including when save assigns an id.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // Starting from 1, a null id gives 1*59+43 = 102, and a null meetingChairman next gives
        // 102*59+43 = 6061.
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $meetingChairman = this.getMeetingChairman();
        result = result * 59 + (($meetingChairman == null) ? 43 : $meetingChairman.hashCode());
        final Object $meetingChairmanName = this.getMeetingChairmanName();
        result = result * 59 + (($meetingChairmanName == null) ? 43 : $meetingChairmanName.hashCode());
        final Object $meetingMembers = this.getMeetingMembers();
        result = result * 59 + (($meetingMembers == null) ? 43 : $meetingMembers.hashCode());
        final Object $meetingMembersName = this.getMeetingMembersName();
        result = result * 59 + (($meetingMembersName == null) ? 43 : $meetingMembersName.hashCode());
        final Object $totalNoOfFilesInHand = this.getTotalNoOfFilesInHand();
        result = result * 59 + (($totalNoOfFilesInHand == null) ? 43 : $totalNoOfFilesInHand.hashCode());
        final Object $totalNoOfFilesInHandCaseNumbers = this.getTotalNoOfFilesInHandCaseNumbers();
        result = result * 59 + (($totalNoOfFilesInHandCaseNumbers == null) ? 43 : $totalNoOfFilesInHandCaseNumbers.hashCode());
        final Object $totalNoOfFilesPlaced = this.getTotalNoOfFilesPlaced();
        result = result * 59 + (($totalNoOfFilesPlaced == null) ? 43 : $totalNoOfFilesPlaced.hashCode());
        final Object $totalNoOfFilesPlacedCaseNumbers = this.getTotalNoOfFilesPlacedCaseNumbers();
        result = result * 59 + (($totalNoOfFilesPlacedCaseNumbers == null) ? 43 : $totalNoOfFilesPlacedCaseNumbers.hashCode());
        final Object $totalNoOfFilesPassed = this.getTotalNoOfFilesPassed();
        result = result * 59 + (($totalNoOfFilesPassed == null) ? 43 : $totalNoOfFilesPassed.hashCode());
        final Object $totalNoOfFilesPassedCaseNumbers = this.getTotalNoOfFilesPassedCaseNumbers();
        result = result * 59 + (($totalNoOfFilesPassedCaseNumbers == null) ? 43 : $totalNoOfFilesPassedCaseNumbers.hashCode());
        final Object $meetingDate = this.getMeetingDate();
        result = result * 59 + (($meetingDate == null) ? 43 : $meetingDate.hashCode());
        final Object $meetingIdBr = this.getMeetingIdBr();
        result = result * 59 + (($meetingIdBr == null) ? 43 : $meetingIdBr.hashCode());
        final Object $branchCode = this.getBranchCode();
        result = result * 59 + (($branchCode == null) ? 43 : $branchCode.hashCode());
        final Object $zoneId = this.getZoneId();
        // Later steps overflow the int range and wrap around, as Java int arithmetic does, with no
        // exception.
        result = result * 59 + (($zoneId == null) ? 43 : $zoneId.hashCode());
        return result;
    }

    /**
     * Lists every declared field by name in declaration order. String concatenation renders a null
     * field as the text null, so this never throws on missing values.
     */
    @Override
    public String toString() {
        return "ZonalMeetingInfo(id=" + this.getId() + ", meetingChairman=" + this.getMeetingChairman() + ", meetingChairmanName=" + this.getMeetingChairmanName() + ", meetingMembers=" + this.getMeetingMembers() + ", meetingMembersName=" + this.getMeetingMembersName() + ", totalNoOfFilesInHand=" + this.getTotalNoOfFilesInHand() + ", totalNoOfFilesInHandCaseNumbers=" + this.getTotalNoOfFilesInHandCaseNumbers() + ", totalNoOfFilesPlaced=" + this.getTotalNoOfFilesPlaced() + ", totalNoOfFilesPlacedCaseNumbers=" + this.getTotalNoOfFilesPlacedCaseNumbers() + ", totalNoOfFilesPassed=" + this.getTotalNoOfFilesPassed() + ", totalNoOfFilesPassedCaseNumbers=" + this.getTotalNoOfFilesPassedCaseNumbers() + ", meetingDate=" + this.getMeetingDate() + ", meetingIdBr=" + this.getMeetingIdBr() + ", branchCode=" + this.getBranchCode()+ ", zoneId=" + this.getZoneId() + ")";
    }

    /**
     * Leaves every field null. JPA needs a no-argument constructor like this one to build
     * instances from rows.
     */
    public ZonalMeetingInfo() {
    }
}
