/*
 * Base for serializable protocol messages. Every constructor fixes the main and sub code, while
 * session id and serial stay zero unless the four-argument constructor sets them. No member here
 * changes any of the four values after construction.
 */
package com.taldalio.protocol.data;

import java.io.Serializable;

/**
 * 协议消息基类：主协议、子协议、会话号和序号
 */
public abstract class AbstractData implements Serializable {
	private static final long serialVersionUID = 1L;
	private byte mainCode;//主协议
	private byte subCode;//子协议
	private int sessionId;//会话号
	private int serial;//序号
	
	public AbstractData(byte mainCode, byte subCode) {
		this.mainCode = mainCode;
		this.subCode = subCode;
	}
	
	public AbstractData(byte mainCode, byte subCode, int sessionId, int serial) {
		this(mainCode, subCode);
		this.sessionId = sessionId;
		this.serial = serial;
	}
	
	public byte getMainCode() {
		return mainCode;
	}
	public byte getSubCode() {
		return subCode;
	}
	public int getSessionId() {
		return sessionId;
	}
	public int getSerial() {
		return serial;
	}
}
