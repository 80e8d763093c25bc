/*
 * JPA entity for one outstanding-BG header row, carrying customer fields and owning a list of
 * child detail rows. It links to a GeneralInfo record through corporate_id, and the service
 * deletes and reloads these headers per GeneralInfo.
 */
package com.miterex.bgOutstandingUpdated;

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

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity
@EqualsAndHashCode(callSuper = false)
public class BgOutstandingUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String customerId;

    private String customerName;

    private String fetchType;

    /**
     * Children are saved and removed with this parent, and orphanRemoval deletes any child dropped
     * from the list; the bg_outstanding_id foreign key lives in the child table, not as a child
     * field.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "bg_outstanding_id")
    private List<BgOutstandingUpdatedChild> childList;

    /**
     * Both the repository lookup and the service's delete-then-save key on this association.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
