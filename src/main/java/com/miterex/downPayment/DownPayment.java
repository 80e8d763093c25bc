/*
 * JPA entity for one down-payment row of a corporate client, with a generated id and a join to
 * GeneralInfo through the corporate_id column. The creator and date fields come from BaseInfo.
 */
package com.miterex.downPayment;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
public class DownPayment extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String accNo;
    /**
     * The yyyy-MM-dd pattern applies to Spring's formatting conversion of this date, and takenOnDp
     * uses the same pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date presentExp;
    private int proposedNRS;
    private double osTkDP;
    private double overDueTkDp;
    private double reqDpPerCir;
    private double alreadyTakenDp;
    private double outstanding;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date takenOnDp;
    private double presentOsTknDp;
    /**
     * findByGeneralInfo and deleteAllByGeneralInfo in the repository filter on this relation.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
