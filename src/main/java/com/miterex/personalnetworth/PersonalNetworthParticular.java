/*
 * One amount against a net-worth particular setting, stored in personal_networth_particular and
 * owned by a PersonalNetworthEntity.
 */
package com.miterex.personalnetworth;

import com.miterex.Settings.networthparticular.NetWorthParticular;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Data
@Table(name = "personal_networth_particular")
public class PersonalNetworthParticular {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@ManyToOne
	@JoinColumn(name = "net_worth_particular_id")
	private NetWorthParticular netWorthParticular;
	/**
	 * Boxed Double, so a missing amount stays null rather than 0.0, and any sum over rows must
	 * allow for that.
	 */
	private Double amount;
}
