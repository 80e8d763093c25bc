/*
 * Persistent time-loan row tied to one GeneralInfo, with Lombok @Data generating its accessors,
 * equals and hashCode.
 */
package com.miterex.timeloanos;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
public class Timeloanos extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String todNo;

    /**
     * Limits and outstanding values are stored as text, so no numeric checks apply.
     */
    private String tlimits;
    private String toutstanding;
    /**
     * When Spring binds text to this field, it is parsed with a four-digit year, month and day
     * pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date texpiry;
    private String tapprovalRef;
    private String tremarks;
    private String treasons;
    private String fetch_type;

    /**
     * Only refresh cascades, so saving or deleting a Timeloanos never writes the GeneralInfo,
     * which must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
