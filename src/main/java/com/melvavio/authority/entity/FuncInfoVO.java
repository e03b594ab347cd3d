/*
 * Holds one resource, such as a menu or a function, with its code, name, parent, owning
 * application and address. FUNC_INFO rows map onto it. It also carries a brId that
 * BranchFuncRelServiceImpl reads as a lookup key.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 资源信息(菜单、功能)
 */
public class FuncInfoVO {

	@ApiModelProperty("资源ID")
	private String id;

	@ApiModelProperty("资源编号")
	private String funcCode;

	@ApiModelProperty("资源名称")
	private String funcName;

	/**
	 * FuncServiceImpl.getTopFunc treats a null UP_FUNC_ID as the top level, and getLowerFunc walks
	 * children through this column.
	 */
	@ApiModelProperty("上级资源ID")
	private String upFuncId;

	@ApiModelProperty("所属系统ID")
	private String appId;

	@ApiModelProperty("资源地址")
	private String funcUrl;

	/**
	 * BranchFuncRelServiceImpl.select binds only this field, to read the institution's links in
	 * BRANCH_FUNC_REL. It does not filter FUNC_INFO columns.
	 */
	@ApiModelProperty("机构ID")
	private String brId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFuncCode() {
		return funcCode;
	}

	public void setFuncCode(String funcCode) {
		this.funcCode = funcCode;
	}

	public String getFuncName() {
		return funcName;
	}

	public void setFuncName(String funcName) {
		this.funcName = funcName;
	}

	public String getUpFuncId() {
		return upFuncId;
	}

	public void setUpFuncId(String upFuncId) {
		this.upFuncId = upFuncId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getFuncUrl() {
		return funcUrl;
	}

	public void setFuncUrl(String funcUrl) {
		this.funcUrl = funcUrl;
	}

	public String getBrId() {
		return brId;
	}

	public void setBrId(String brId) {
		this.brId = brId;
	}
}
