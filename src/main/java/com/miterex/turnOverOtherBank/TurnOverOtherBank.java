/*
 * JPA entity for one set of turnover figures held at other banks, tied to a GeneralInfo and owning
 * its child rows. Saving or deleting a parent cascades to its children, and a child removed from
 * childList is deleted.
 */
package com.miterex.turnOverOtherBank;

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

@Data
@Entity
@Table(name = "TURN_OVER_OTHER_BANK")
public class TurnOverOtherBank extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    private String customerId;
    private String fetchType;

    /**
     * With no back reference on the child, the foreign key TURN_OVER_OTHER_BANK_ID is a column of
     * the child table.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "TURN_OVER_OTHER_BANK_ID")
    private List<TurnOverOtherBankChild> childList = new ArrayList<>();

    @ManyToOne
    private GeneralInfo generalInfo;
}
