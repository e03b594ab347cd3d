/*
 * Static typed getters over ContextUtil that read the current user id, user, roles and
 * organization under the scube_ key names declared here.
 */
package com.melvavio.authority.common;

import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.entity.TlrRole;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.scube.util.ContextUtil;

import java.util.List;

public class ContextHolder {
	
	public static String scube_UserId = "scube_UserId";
	public static String scube_UserInfo = "scube_UserInfo";
	public static String scube_RoleInfoList = "scube_RoleInfoList";
	public static String scube_OrgInfo = "scube_OrgInfo";
	
	
	public static String getUserId() {
		return ContextUtil.get(scube_UserId, String.class);
	}

	public static UserInfo getUserInfo() {
		return ContextUtil.get(scube_UserInfo, UserInfo.class);
	}

	/**
	 * Unlike the other getters, it does not pass the scube_RoleInfoList key and instead asks
	 * ContextUtil.getRoleInfoList for TlrRole elements.
	 */
	public static List<TlrRole> getRoleInfoList() {
		return ContextUtil.getRoleInfoList(TlrRole.class);
	}

	public static BctlVO getOrgInfo() {
		return ContextUtil.get(scube_OrgInfo, BctlVO.class);
	}
	
	public static void remove(String key){
		ContextUtil.remove(key);
	}

}
