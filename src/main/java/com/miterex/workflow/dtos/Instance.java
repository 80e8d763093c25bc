package com.miterex.workflow.dtos;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 
 * The conveniece object for holding process definition and/ or process execution data
 *
 */
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class Instance {
	/**
	 * The no-args constructor leaves both fields null. Equality and hash compare both fields.
	 */
	private String proc;
	private String exeid;

	public String getProc() {
		return proc;
	}

	public String getExeid() {
		return exeid;
	}

	public void setProc(final String proc) {
		this.proc = proc;
	}

	public void setExeid(final String exeid) {
		this.exeid = exeid;
	}

}
