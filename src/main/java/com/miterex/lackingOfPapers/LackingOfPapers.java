/*
 * JPA entity for lacking_of_papers, a free-text details field stored as a large object and tied to
 * a GeneralInfo row through corporate_id, with creation fields inherited from BaseInfo and
 * Lombok-generated accessors.
 */
package com.miterex.lackingOfPapers;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "lacking_of_papers")
public class LackingOfPapers extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Lob
    private String lackingOfPapersDetails;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
