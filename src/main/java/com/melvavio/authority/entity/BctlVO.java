/*
 * Holds one institution row of the BCTL table. OrgServiceImpl and ScubeUserServiceImpl use it both
 * as a result and as a query example; for lookups they fill only brNo, brClass, bankNo or
 * brManagerNo.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 机构信息
 */
public class BctlVO {

	@ApiModelProperty("机构ID")
	private String id;

	@ApiModelProperty("机构编号")
	private String brNo;

	@ApiModelProperty("机构名称")
	private String brName;

	@ApiModelProperty("联行行号")
	private String bankNo;

	@ApiModelProperty("机构级别")
	private String brClass;

	@ApiModelProperty("机构属性")
	private String brAttr;

	/**
	 * This is the parent link. OrgServiceImpl walks BCTL downward through the UP_BR_ID column in
	 * tree queries and upward in its recursive query.
	 */
	@ApiModelProperty("上级机构ID")
	private String upBrId;

	/**
	 * ScubeUserServiceImpl sets this next to brNo, brClass or bankNo so that its lookups stay
	 * within one top-level institution.
	 */
	@ApiModelProperty("一级机构编号")
	private String brManagerNo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBrNo() {
		return brNo;
	}

	public void setBrNo(String brNo) {
		this.brNo = brNo;
	}

	public String getBrName() {
		return brName;
	}

	public void setBrName(String brName) {
		this.brName = brName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public String getBrClass() {
		return brClass;
	}

	public void setBrClass(String brClass) {
		this.brClass = brClass;
	}

	public String getBrAttr() {
		return brAttr;
	}

	public void setBrAttr(String brAttr) {
		this.brAttr = brAttr;
	}

	public String getUpBrId() {
		return upBrId;
	}

	public void setUpBrId(String upBrId) {
		this.upBrId = upBrId;
	}

	public String getBrManagerNo() {
		return brManagerNo;
	}

	public void setBrManagerNo(String brManagerNo) {
		this.brManagerNo = brManagerNo;
	}
}
