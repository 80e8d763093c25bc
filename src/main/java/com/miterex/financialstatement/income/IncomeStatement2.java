/*
 * An income statement line item, with its per-year amounts held in a separate table.
 */
package com.miterex.financialstatement.income;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import lombok.Data;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Data
public class IncomeStatement2 {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String items;

    /**
     * income_statement_id sits in the details table. ON DELETE CASCADE lets the database drop
     * details with their statement. With no orphanRemoval, removing a detail from the list does
     * not by itself delete its row.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "income_statement_id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<IncomeDetails> incomeDetails;
}
