/*
 * Admin reply to a first registration, tagged with ADMIN_RegisterResult, that carries a single
 * text message which a setter stores as given.
 */
package com.taldalio.empire.protocol.data.admin;

import com.taldalio.empire.protocol.Protocol;
import com.taldalio.protocol.data.AbstractData;

/**
 * 首次注册返回消息
 *
 */
public class RegisterResult extends AbstractData {

	private static final long serialVersionUID = 1L;
	
	private String msg;//返回消息
	
	/**
	 * Also passes a session id and serial to the superclass; the no-argument form passes only the
	 * two codes.
	 */
	public RegisterResult(int sessionId, int serial) {
		super(Protocol.MAIN_ADMIN, Protocol.ADMIN_RegisterResult, sessionId, serial);
	}

	public RegisterResult() {
		super(Protocol.MAIN_ADMIN, Protocol.ADMIN_RegisterResult);
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	
}
