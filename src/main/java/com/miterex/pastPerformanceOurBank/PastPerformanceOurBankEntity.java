/*
 * Maps a past-performance record for one customer, owned by a corporate through corporate_id and
 * holding its facility rows. Children are saved and removed with the parent, and a child dropped
 * from childList is deleted as an orphan.
 */
package com.miterex.pastPerformanceOurBank;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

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

@Entity
@Data
@Table(name = "PAST_PERFORMANCE_OUR_BANK")
public class PastPerformanceOurBankEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    private String customerId;
    private String fetchType;
    /**
     * Loaded lazily, so reading it, including through the Lombok toString used for auditing, needs
     * an open session.
     */
    @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true )
    @JoinColumn(name = "past_performance_our_bank_id")
    private List<PastPerformanceOurBankChildEntity> childList;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
