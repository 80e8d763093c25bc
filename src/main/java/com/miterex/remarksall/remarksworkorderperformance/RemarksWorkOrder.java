/*
 * Holds one work-order performance remark text linked to a GeneralInfo record, with a generated id
 * assigned on first save.
 */
package com.miterex.remarksall.remarksworkorderperformance;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class RemarksWorkOrder extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    
    private String remarksWork;
    
    /**
     * Only refresh cascades, so persisting this remark leaves the linked GeneralInfo row
     * untouched.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;
    
}
