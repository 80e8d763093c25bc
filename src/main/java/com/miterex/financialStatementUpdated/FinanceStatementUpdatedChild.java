/*
 * JPA entity for one statement line: a label, three yearly values kept as text, an audit flag and
 * a row number.
 */
package com.miterex.financialStatementUpdated;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @NoArgsConstructor @ToString @EqualsAndHashCode(callSuper = false)
@Entity
public class FinanceStatementUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String sl;
    private String items;
    private String firstYear;
    private String secondYear;
    private String thirdYear;
    private String auditOrUnAudit;
    private Integer rowSL;
    /**
     * The row stores the corporate record directly under the same column name the header uses,
     * besides the financial_statement_id key that the header's list fills in.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
