/*
 * Links one operator ID to one role ID. FuncServiceImpl reads roleId from each link in the context
 * to find the resources the caller may use.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 操作员角色关系
 */
public class TlrRole {

	@ApiModelProperty("操作员ID")
	private String tlrId;

	@ApiModelProperty("角色ID")
	private String roleId;

	public String getTlrId() {
		return tlrId;
	}

	public void setTlrId(String tlrId) {
		this.tlrId = tlrId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
}
