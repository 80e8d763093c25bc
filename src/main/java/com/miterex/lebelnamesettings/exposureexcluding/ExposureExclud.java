/*
 * JPA entity holding one set of exposure figures for an account, every amount kept as text. Lombok
 * @Data supplies the accessors, including the getExlud_id that the service checks to choose insert
 * or merge.
 */
package com.miterex.lebelnamesettings.exposureexcluding;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@Data
public class ExposureExclud {

    /**
     * Stays null until first persisted. The repository's native query names the exposure_exclud
     * table and the exlud_id column directly, so renaming the class or this field breaks that
     * query.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer exlud_id;
    private String account;
    private String existing;
    private String cash_collateral;
    private String proposed;
    private String cash;
    private String net_exposure;
    private String total_net_exposure;


}
