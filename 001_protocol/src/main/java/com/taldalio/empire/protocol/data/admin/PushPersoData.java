/*
 * Admin message that pushes Perso data, tagged with ADMIN_PushPersoData. It carries the data as
 * JSON text along with a check code and a CardType configuration. Each setter stores its value as
 * given, and no field is checked against another.
 */
package com.taldalio.empire.protocol.data.admin;

import com.taldalio.empire.protocol.Protocol;
import com.taldalio.protocol.data.AbstractData;

public class PushPersoData extends AbstractData {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a raw JSON string; this class never parses it.
	 */
	private String originalJson;	
	private String checkCode; //校验码
	private String cardTypeConfig; //CardType配置文件
	
	/**
	 * Also passes a session id and serial to the superclass; the no-argument form passes only the
	 * two codes.
	 */
	public PushPersoData(int sessionId, int serial) {
		super(Protocol.MAIN_ADMIN, Protocol.ADMIN_PushPersoData, sessionId, serial);
	}


	public PushPersoData() {
		super(Protocol.MAIN_ADMIN, Protocol.ADMIN_PushPersoData);
	}
	
	public String getOriginalJson() {
		return originalJson;
	}
	
	public void setOriginalJson(String originalJson) {
		this.originalJson = originalJson;
	}

	public String getCheckCode() {
		return checkCode;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}


	public String getCardTypeConfig() {
		return cardTypeConfig;
	}

	public void setCardTypeConfig(String cardTypeConfig) {
		this.cardTypeConfig = cardTypeConfig;
	}
	
}
