/*
 * JPA entity for one liability line under an AcceptliabilityUpdate. The parent's one-to-many join
 * fills its accpetliability_update_id foreign key, and the line also keeps its own link to
 * GeneralInfo through corporate_id.
 */
package com.miterex.acceptliabilityupdate;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

@Entity
@Data
public class AcceptliabilityUpdateChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String abp_no;
    private String lc_number;
    private double lc_outstanding;
    private String accepting_bank;
    /**
     * This pattern applies to Spring parameter and form binding, not to Jackson when the object
     * arrives in a JSON body.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date date_of_acceptance;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date date_of_maturity;
    private String overdue_reason;
    private String acceptRemarks;
    private String fetch_type;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
