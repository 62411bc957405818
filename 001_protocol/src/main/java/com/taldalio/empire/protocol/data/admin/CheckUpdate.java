/*
 * Admin request that asks whether an update exists for the version it carries; it is tagged with
 * MAIN_ADMIN and ADMIN_CheckUpdate, and CheckUpdateResult carries the matching reply.
 */
package com.taldalio.empire.protocol.data.admin;

import com.taldalio.empire.protocol.Protocol;
import com.taldalio.protocol.data.AbstractData;

public class CheckUpdate extends AbstractData {
	private static final long serialVersionUID = 1L;
	private String version;//检查版本
	public CheckUpdate() {
		super(Protocol.MAIN_ADMIN,Protocol.ADMIN_CheckUpdate);
	}
	
	/**
	 * Also passes a session id and serial to the superclass; the no-argument form passes only the
	 * two codes.
	 */
	public CheckUpdate(int sessionId,int serial) {
		super(Protocol.MAIN_ADMIN,Protocol.ADMIN_CheckUpdate,sessionId,serial);
	}
	
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
