/*
 * Admin request for device information; it has no fields, so its MAIN_ADMIN and
 * ADMIN_GetDeviceInfo codes, plus an optional session id and serial, are all that it sends.
 */
package com.taldalio.empire.protocol.data.admin;

import com.taldalio.empire.protocol.Protocol;
import com.taldalio.protocol.data.AbstractData;

/**
 * 获取机器信息消息
 */
public class GetDeviceInfo extends AbstractData{
	private static final long serialVersionUID = 1L;
	
	public GetDeviceInfo() {
		super(Protocol.MAIN_ADMIN,Protocol.ADMIN_GetDeviceInfo);
	}
	
	public GetDeviceInfo(int sessionId,int serial) {
		super(Protocol.MAIN_ADMIN,Protocol.ADMIN_GetDeviceInfo,sessionId,serial);
	}
}
