/*
 * Maps each row of annexure_one_terms_conditions to a JPA entity with the same field layout as the
 * term loan entity: serial number, label, value, parent index, static flag and corporateId.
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
@Table(name = "annexure_one_terms_conditions")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TermsAndConditionsEntity extends BaseInfo {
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
