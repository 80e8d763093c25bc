/*
 * JPA entity holding a free-text commencement history record for a corporate, linked to a
 * GeneralInfo row through the general_info_corporate_id column; the service saves it and reads it
 * back by that corporate id.
 */
package com.miterex.historyOfCommencement;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class HistoryOfCommencement extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Lob
    private String details;

    /**
     * Cascades only refresh, so saving this record stores just the foreign key and leaves the
     * GeneralInfo row itself unchanged.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "general_info_corporate_id")
    private GeneralInfo generalInfo;


}
