/*
 * Admin reply to CheckUpdate, tagged with ADMIN_CheckUpdateResult, that reports whether an update
 * is needed and, if so, its URL, package type, archive name and latest version. Every field is set
 * by its setter one at a time, and no field is checked against another.
 */
package com.taldalio.empire.protocol.data.admin;

import com.taldalio.empire.protocol.Protocol;
import com.taldalio.protocol.data.AbstractData;

/**
 * 检查更新返回消息
 */
public class CheckUpdateResult extends AbstractData{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts false, so a reply whose flag is never set reports no update even if a URL is filled
	 * in.
	 */
	private boolean updateFlag = false;
	/**
	 * Stored as given; this class does not check its format.
	 */
	private String updateUrl;
	private int updateType;//更新包类型
	private String tagerDict;//压缩文件名称
	private String curVersion;//当前最新版本
	
	public CheckUpdateResult() {
		super(Protocol.MAIN_ADMIN,Protocol.ADMIN_CheckUpdateResult);
	}
	
	/**
	 * Also passes a session id and serial to the superclass; the no-argument form passes only the
	 * two codes.
	 */
	public CheckUpdateResult(int sessionId,int serial) {
		super(Protocol.MAIN_ADMIN,Protocol.ADMIN_CheckUpdateResult,sessionId,serial);
	}
	
	public boolean isUpdateFlag() {
		return updateFlag;
	}
	public void setUpdateFlag(boolean updateFlag) {
		this.updateFlag = updateFlag;
	}
	public String getUpdateUrl() {
		return updateUrl;
	}
	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}
	public String getTagerDict() {
		return tagerDict;
	}
	public void setTagerDict(String tagerDict) {
		this.tagerDict = tagerDict;
	}
	public int getUpdateType() {
		return updateType;
	}
	public void setUpdateType(int updateType) {
		this.updateType = updateType;
	}

	public String getCurVersion() {
		return curVersion;
	}

	public void setCurVersion(String curVersion) {
		this.curVersion = curVersion;
	}
}
