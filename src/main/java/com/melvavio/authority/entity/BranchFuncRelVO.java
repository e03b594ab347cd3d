/*
 * Pairs an institution ID with a resource ID. BranchFuncRelServiceImpl.update reads only funcId
 * from each item and takes the institution from its own argument.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 机构资源关系
 */
public class BranchFuncRelVO {

	@ApiModelProperty("机构ID")
	private String brId;

	@ApiModelProperty("资源ID")
	private String funcId;

	public String getBrId() {
		return brId;
	}

	public void setBrId(String brId) {
		this.brId = brId;
	}

	public String getFuncId() {
		return funcId;
	}

	public void setFuncId(String funcId) {
		this.funcId = funcId;
	}
}
