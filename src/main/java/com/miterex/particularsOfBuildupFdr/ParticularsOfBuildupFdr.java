/*
 * JPA entity for one buildup FDR header row of a corporate, which owns its FDR detail rows. The
 * corporate id is kept as text and is parsed to an integer only when audit entries are written.
 */
package com.miterex.particularsOfBuildupFdr;

import com.miterex.base.BaseInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class ParticularsOfBuildupFdr extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    private String customerId;
    private String fetchType;

    /**
     * The join column sits in the child table and holds this header's id. Cascade and orphan
     * removal mean saving the header also saves its children and deletes any child dropped from
     * the list; children load newest first.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "particulars_of_buildup_fdr_child_id")
    @OrderBy("createdDate DESC")
    private List<ParticularsOfBuildupFdrChild> childList;

    private String corporateId;
}
