/*
 * JPA entity that stores one security text per corporate record as a large object, along with a
 * document status and a many-to-one link to GeneralInfo.
 */
package com.miterex.pssecurity;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
@Data
public class PSSecurity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    @Lob
    private String securities;
    @Column(length = 300)
    private String documentStatus;

    /**
     * REFRESH is the only cascade here, so saving this entity never inserts or updates the linked
     * GeneralInfo; that record must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;


}
