/*
 * One FDR detail row under a buildup FDR header. Dates and money values are plain strings, so no
 * format or numeric check happens at this layer.
 */
package com.miterex.particularsOfBuildupFdr;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class ParticularsOfBuildupFdrChild extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String fdrAcNo;
    private String issuingDate;
    private String favouring;
    private String faceValue;
    private String bookValue;
    private String remarks;
    private String corporateId;
}
