/*
 * Defines the byte codes for admin messages: one main code, MAIN_ADMIN, and the sub codes that
 * each admin data class passes with it to its superclass constructor, so every message type is
 * named by a main and sub code pair.
 */
package com.taldalio.empire.protocol;

public class Protocol {
	//主协议
	public static final byte MAIN_ADMIN			 					= 0x0a;
	
	//子协议：通用名：Admin消息
	public static final byte ADMIN_Register							= 0x01;//注册
	public static final byte ADMIN_RegisterResult					= 0x02;//注册回应
	
	public static final byte ADMIN_CheckUpdate						= 0x03;//检查更新
	public static final byte ADMIN_CheckUpdateResult                = 0x04;//检查更新回应
	
	/**
	 * Uses the same value, 0x0a, as MAIN_ADMIN, but it fills the sub code argument, not the main
	 * one.
	 */
	public static final byte ADMIN_PushPersoData					= 0x0a;//推送Perso数据
	public static final byte ADMIN_PushPersoDataResult				= 0x0b;
	public static final byte ADMIN_SubmitPersoResult				= 0x0c;
	
	public static final byte ADMIN_GetDeviceInfo                    = 0x15;//获取机器信息
	public static final byte ADMIN_GetDeviceInfoResult				= 0x16;//获取机器信息结果
}
