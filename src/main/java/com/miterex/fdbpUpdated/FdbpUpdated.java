/*
 * Persisted header record holding a customer's id, name and fetch type. It is tied to a
 * GeneralInfo through the corporate_id column and owns a list of FdbpUpdatedChild rows. The
 * service saves and deletes these headers in bulk for each GeneralInfo.
 */
package com.miterex.fdbpUpdated;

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

@Entity
@Data
public class FdbpUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerId;
    private String customerName;
    private String fetchType;

    /**
     * The join column puts fdbp_updated_id on the child table, and CascadeType.ALL with
     * orphanRemoval saves and deletes children together with this header.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "fdbp_updated_id")
    private List<FdbpUpdatedChild> childList;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
