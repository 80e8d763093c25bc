/*
 * Maps each row of annexure_one_term_loan to a JPA entity for one labelled field: serial number,
 * label, value, parent index and static flag, tied to a corporateId.
 */
package com.miterex.annexureOnePartiLcNew;

import com.miterex.base.BaseInfo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "annexure_one_term_loan")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TermLoanEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @Column(name = "parent_index")
    private Integer parentIndex;
    @Column(name = "sl_no")
    private String slNo;
    @Column(name = "label_name")
    private String labelName;

    @Column(name = "field_value")
    private String fieldValue;
    @Column(name = "static_flag")
    private boolean staticFlag;
    private String corporateId;
}
