/*
 * JPA entity for a statement header that names a customer, owns its line rows and is tied to one
 * general info record, which the repository uses to find and delete statements in bulk.
 */
package com.miterex.financialStatementUpdated;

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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code use only this class's fields, not those inherited from BaseInfo; toString
 * also prints the child rows.
 */
@Getter @Setter @NoArgsConstructor @ToString @EqualsAndHashCode(callSuper = false)
@Entity
public class FinanceStatementUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    /**
     * Saves and deletes cascade to the rows, and a row dropped from this list is deleted; the key
     * column sits in the child table.
     */
    @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
    @JoinColumn(name = "financial_statement_id")
    private List<FinanceStatementUpdatedChild> childList;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
