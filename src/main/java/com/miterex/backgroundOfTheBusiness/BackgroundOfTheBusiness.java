/*
 * JPA entity for four free-text narrative sections about a business, each stored in a LONGTEXT
 * column and linked to a GeneralInfo record through corporate_id, which the DAO uses as the key
 * for reads and deletes.
 */
package com.miterex.backgroundOfTheBusiness;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "background_of_the_business")
public class BackgroundOfTheBusiness extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(columnDefinition = "LONGTEXT")
    private String familyBackgroundOfTheBusiness;
    @Column(columnDefinition = "LONGTEXT")
    private String businessExperience;
    @Column(columnDefinition = "LONGTEXT")
    private String educationalQualificationOfTheOwner;
    @Column(columnDefinition = "LONGTEXT")
    private String trainingOfTheSponsors;
    /**
     * Several rows could point at one GeneralInfo, so the DAO keeps one per corporate id by
     * deleting before each insert.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;


}
