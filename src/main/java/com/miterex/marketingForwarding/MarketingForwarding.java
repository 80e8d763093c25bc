/*
 * Stores a marketing forwarding letter as three large text fields; generalInfoId is plain text, so
 * the database does not check that the owner exists.
 */
package com.miterex.marketingForwarding;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class MarketingForwarding extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	@Lob
	private String toDestined;

	@Lob
	private String proposalFor;

	@Lob
	private String body;

	private String generalInfoId;
}
