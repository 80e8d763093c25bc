/*
 * Maps one income master row to a corporate's GeneralInfo and owns its IncomeStatement2 children,
 * which IncomeStatementDao.save deletes and re-merges as a unit.
 */
package com.miterex.financialstatement.income;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.Data;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Data
public class IncomeMaster extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;


    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "income_master_id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<IncomeStatement2> incomeStatement2s;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
