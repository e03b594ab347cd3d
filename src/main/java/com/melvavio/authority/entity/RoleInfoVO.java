/*
 * Holds one role: its ID, number, name and type, together with the institution number and
 * top-level institution number that scope it. RoleService queries take it as an example, and
 * ScubeUserServiceImpl reads its fields to bind SQL parameters.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 角色信息
 */
public class RoleInfoVO {

	@ApiModelProperty("角色ID")
	private String id;

	@ApiModelProperty("角色编号")
	private String roleNo;

	@ApiModelProperty("角色名称")
	private String roleName;

	@ApiModelProperty("角色类型")
	private String roleType;

	/**
	 * selectTLRInfoByRoleNoAndBrNo binds this to TLR_INFO_VIEW.BR_NO, so only operators of that
	 * institution are returned.
	 */
	@ApiModelProperty("机构编号")
	private String brNo;

	@ApiModelProperty("一级机构编号")
	private String brManagerNo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRoleNo() {
		return roleNo;
	}

	public void setRoleNo(String roleNo) {
		this.roleNo = roleNo;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleType() {
		return roleType;
	}

	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}

	public String getBrNo() {
		return brNo;
	}

	public void setBrNo(String brNo) {
		this.brNo = brNo;
	}

	public String getBrManagerNo() {
		return brManagerNo;
	}

	public void setBrManagerNo(String brManagerNo) {
		this.brManagerNo = brManagerNo;
	}
}
