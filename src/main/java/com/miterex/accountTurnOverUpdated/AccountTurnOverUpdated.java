/*
 * Persists one account turnover record per customer account for a GeneralInfo, owning its per-year
 * child rows; created date and creator are inherited from BaseInfo and read by the service for
 * auditing.
 */
package com.miterex.accountTurnOverUpdated;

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

import lombok.Data;
import lombok.ToString;

@Data
@Entity
@ToString
public class AccountTurnOverUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String accountName;
    private String customerId;
    private String fetchType;

    /**
     * One-to-many keyed by the ACC_TURN_OVER_UPDATED_ID column in the child table; saves and
     * deletes cascade to children, and a child dropped from this list is deleted.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "ACC_TURN_OVER_UPDATED_ID")
    private List<AccountTurnOverUpdatedChild> childList = new ArrayList<>();

    @ManyToOne
    private GeneralInfo generalInfo;
}
