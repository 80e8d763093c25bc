/*
 * Minimal JPA entity that has only a Long identifier and no other columns.
 */
package com.miterex;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CheckEntity {

    @Id
    private Long id;
}
