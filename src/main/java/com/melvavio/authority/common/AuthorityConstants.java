/*
 * Shared string keys and codes for the authority module: session and context attribute names,
 * admin function codes, and message-digest algorithm names.
 */
package com.melvavio.authority.common;

public class AuthorityConstants {

	public static String  SESSION_TOKEN = "SESSION_TOKEN";
	
	public static String  USER_ID = "USER_ID";
	public static String  USER_INFO = "USER_INFO";
	public static String  ROLE_ID = "ROLE_ID";
	public static String  BCTL_ID = "BCTL_ID";

	public static String  BR_LIST = "BR_LIST";
	
	/**
	 * Comma-joined form of APP_MANAGE_IN, APP_MANAGE_OUT and FUNC_MANAGE; changing one of those
	 * codes needs the same change here.
	 */
	public static String ADMIN_FUNC_CODE = "1001111,1001110,1001112";//应用管理(对内)、应用管理(对外)、功能管理
	public static String APP_MANAGE_OUT = "1001110";
	public static String APP_MANAGE_IN = "1001111";
	public static String FUNC_MANAGE = "1001112";
	
	public static String  SERVER_STATUS = "serverStatus";
	
	public static String MD_TYPE = "MD_TYPE";
	public static String MD5 = "MD5";
	public static String SM3 = "SM3";
	public static String SHA1 = "SHA-1";
	public static String SHA256 = "SHA-256";
	public static String INTERFACE = "INTERFACE";
	public static String BCTL = "BCTL";
	public static String TLR_INFO="TLR_INFO";
	
}
