/*
 * Holds one named group of PersonalNetWortProjection rows with a subtotal kept as text. The object
 * only carries data that callers set and read. It never derives subTotalAmount from the rows, so
 * the two can drift apart unless the filling code keeps them in step. Equality and hashing cover
 * the name, the subtotal and the whole row list, in that order.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.PersonalNetWortProjection;

import java.util.ArrayList;
import java.util.List;

public class PersonalNetWorthDto {
    /**
     * Package-private fields, so code in this package can change them without the setters.
     */
    String name;
    String subTotalAmount;
    /**
     * An empty list by default rather than null, so rows can be added through the getter right
     * away.
     */
    List<PersonalNetWortProjection> personalNetWortProjectionsList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getSubTotalAmount() {
        return subTotalAmount;
    }

    /**
     * The live list is returned, not a copy, so changes made through it show up in this object's
     * equals, hashCode and toString.
     */
    public List<PersonalNetWortProjection> getPersonalNetWortProjectionsList() {
        return personalNetWortProjectionsList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubTotalAmount(String subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    /**
     * Any list, or null, is kept as passed; later changes the caller makes to that list show up
     * here too.
     */
    public void setPersonalNetWortProjectionsList(List<PersonalNetWortProjection> personalNetWortProjectionsList) {
        this.personalNetWortProjectionsList = personalNetWortProjectionsList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PersonalNetWorthDto)) return false;
        final PersonalNetWorthDto other = (PersonalNetWorthDto) o;
        // The reverse canEqual check keeps a.equals(b) and b.equals(a) in agreement if a subclass
        // narrows what it can equal.
        if (!other.canEqual(this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$subTotalAmount = this.getSubTotalAmount();
        final Object other$subTotalAmount = other.getSubTotalAmount();
        if (this$subTotalAmount == null ? other$subTotalAmount != null : !this$subTotalAmount.equals(other$subTotalAmount))
            return false;
        final Object this$personalNetWortProjectionsList = this.getPersonalNetWortProjectionsList();
        final Object other$personalNetWortProjectionsList = other.getPersonalNetWortProjectionsList();
        // Rows are compared in list order using each projection's own equals, so the result
        // depends on how those rows define equality.
        if (this$personalNetWortProjectionsList == null ? other$personalNetWortProjectionsList != null : !this$personalNetWortProjectionsList.equals(other$personalNetWortProjectionsList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PersonalNetWorthDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        // Null fields add 43 instead of a field hash; with name and subtotal null and an empty
        // list the hash is 1 → 102 → 6061 → 6061 * 59 + 1 = 357600.
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $subTotalAmount = this.getSubTotalAmount();
        result = result * PRIME + ($subTotalAmount == null ? 43 : $subTotalAmount.hashCode());
        final Object $personalNetWortProjectionsList = this.getPersonalNetWortProjectionsList();
        result = result * PRIME + ($personalNetWortProjectionsList == null ? 43 : $personalNetWortProjectionsList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PersonalNetWorthDto(name=" + this.getName() + ", subTotalAmount=" + this.getSubTotalAmount() + ", personalNetWortProjectionsList=" + this.getPersonalNetWortProjectionsList() + ")";
    }
}
