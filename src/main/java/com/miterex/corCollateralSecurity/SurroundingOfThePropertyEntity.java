/*
 * Maps one row of surrounding_of_the_property: four free-text entries named east, west, north and
 * south, plus a title and a corporateId string. id is assigned from a sequence on persist. Unlike
 * ScheduleOfPropertyEntity, it registers no entity listener and carries no Jackson annotation.
 * equals, hashCode and toString read the seven declared fields through the getters, and leave out
 * any state inherited from BaseInfo.
 */
package com.miterex.corCollateralSecurity;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Description Surrounding of the property info entity class
 * @apiNote SurroundingOfThePropertyEntity.java
 */

@Entity
@Table(name = "surrounding_of_the_property")
public class SurroundingOfThePropertyEntity extends BaseInfo {

    /**
     * Stays null on a new instance until persist draws it from a sequence. Because equals checks
     * it first, an unsaved copy never equals the saved row it came from, even when every other
     * field matches.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    /**
     * No direction field is required and none is validated. An empty string and null are different
     * values to equals.
     */
    private String east;
    private String west;
    private String north;
    private String south;
    private String title;
    private String corporateId;

    public Long getId() {
        return id;
    }

    public String getEast() {
        return east;
    }

    public String getWest() {
        return west;
    }

    public String getNorth() {
        return north;
    }

    public String getSouth() {
        return south;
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

    public void setEast(String east) {
        this.east = east;
    }

    public void setWest(String west) {
        this.west = west;
    }

    public void setNorth(String north) {
        this.north = north;
    }

    public void setSouth(String south) {
        this.south = south;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * Returns false at the first differing field, checked in the order id, east, west, north,
     * south, title, corporateId. Two null values count as a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SurroundingOfThePropertyEntity)) return false;
        final SurroundingOfThePropertyEntity other = (SurroundingOfThePropertyEntity) o;
        // Calling canEqual on the other object lets a subclass that overrides it decline equality,
        // so the answer stays the same whichever object equals is called on.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$east = this.getEast();
        final Object other$east = other.getEast();
        if (this$east == null ? other$east != null : !this$east.equals(other$east)) return false;
        final Object this$west = this.getWest();
        final Object other$west = other.getWest();
        if (this$west == null ? other$west != null : !this$west.equals(other$west)) return false;
        final Object this$north = this.getNorth();
        final Object other$north = other.getNorth();
        if (this$north == null ? other$north != null : !this$north.equals(other$north)) return false;
        final Object this$south = this.getSouth();
        final Object other$south = other.getSouth();
        if (this$south == null ? other$south != null : !this$south.equals(other$south)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SurroundingOfThePropertyEntity;
    }

    @Override
    public int hashCode() {
        // Each step computes result * 59 plus the field's hash, or plus 43 for a null field. With
        // all seven fields null, the result runs 102, then 6061, and so on. Int overflow wraps
        // silently.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $east = this.getEast();
        result = result * PRIME + ($east == null ? 43 : $east.hashCode());
        final Object $west = this.getWest();
        result = result * PRIME + ($west == null ? 43 : $west.hashCode());
        final Object $north = this.getNorth();
        result = result * PRIME + ($north == null ? 43 : $north.hashCode());
        final Object $south = this.getSouth();
        result = result * PRIME + ($south == null ? 43 : $south.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        return result;
    }

    /**
     * Fields that are null appear as the text null in the output.
     */
    @Override
    public String toString() {
        return "SurroundingOfThePropertyEntity(id=" + this.getId() + ", east=" + this.getEast() + ", west=" + this.getWest() + ", north=" + this.getNorth() + ", south=" + this.getSouth() + ", title=" + this.getTitle() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
