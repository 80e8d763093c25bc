/*
 * JPA entity that holds one objection and its rectification as text in its own table.
 */
package com.miterex.remarklastinspection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Data
@Table(name="BANGLADESH_BAK_OBJ_RECT")
public class BbObjectionRectification {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    /**
     * Each text column holds at most 1000 characters.
     */
    @Column(length = 1000)
    private String objection;
    @Column(length = 1000)
    private String rectification;
}
