/*
 * JPA entity for one customer's turnover in this bank, linked to a GeneralInfo record and owning a
 * list of child rows for each account and year. Saving or deleting the parent carries through to
 * its children.
 */
package com.miterex.turnOverOurBank;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "TURN_OVER_OUR_BANK")
@Data
@EqualsAndHashCode(callSuper = false)
public class TurnOverOurBank extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String customerName;
    private String customerId;
    private String fetchType;

    /**
     * Cascade ALL with orphan removal saves children along with the parent and deletes any child
     * dropped from the list. The join column puts the parent's key in the child table, with no
     * join table.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "TURN_OVER_OUR_BANK_ID")
    private List<TurnOverOurBankChild> childList = new ArrayList<>();

    @ManyToOne
    private GeneralInfo generalInfo;

}
