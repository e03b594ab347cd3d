/*
 * Serializable bean for one operator, with branch details, login state and audit fields. Identity
 * rests on four fields: equals, hashCode and toString use only tlrNo, tlrName, brNo and
 * brManagerNo. The setters of exactly those four trim their input, so values that differ only by
 * surrounding spaces compare equal once set. All other fields, id and password included, have
 * plain getters and setters and play no part in equality.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 操作员信息
 */
public class TlrInfoVO implements Serializable {

	/**
	 * Stays 1L so that forms serialized before a compatible field change still deserialize; an
	 * incompatible change needs a new value.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("操作员ID")
	private String id;

	@ApiModelProperty("操作员编号")
	private String tlrNo;

	@ApiModelProperty("操作员名称")
	private String tlrName;

	@ApiModelProperty("机构编号")
	private String brNo;

	@ApiModelProperty("最后更新时间")
	private Date updateDate;

	@ApiModelProperty("最后更新操作员")
	private String updateUserid;

	@ApiModelProperty("状态")
	private String status;

	@ApiModelProperty("登录状态")
	private String loginStatus;

	/**
	 * Login and logout times are kept as strings, unlike updateDate, so no format is enforced
	 * here.
	 */
	@ApiModelProperty("最后登录时间")
	private String lastLoginTm;

	@ApiModelProperty("最后登出时间")
	private String lastLogoutTm;

	@ApiModelProperty("登录IP")
	private String loginIp;

	@ApiModelProperty("sessionID")
	private String sessionId;

	@ApiModelProperty("密码")
	private String password;

	@ApiModelProperty("机构名称")
	private String brName;

	@ApiModelProperty("联行行号")
	private String bankNo;

	@ApiModelProperty("机构级别")
	private String brClass;

	@ApiModelProperty("机构属性")
	private String brAttr;

	@ApiModelProperty("一级机构编号")
	private String brManagerNo;
	
	@ApiModelProperty("一级机构名称")
	private String brManagerName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLastLoginTm() {
		return this.lastLoginTm;
	}

	public void setLastLoginTm(String lastLoginTm) {
		this.lastLoginTm = lastLoginTm;
	}

	public String getLastLogoutTm() {
		return this.lastLogoutTm;
	}

	public void setLastLogoutTm(String lastLogoutTm) {
		this.lastLogoutTm = lastLogoutTm;
	}

	public String getLoginIp() {
		return this.loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public String getSessionId() {
		return this.sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getBrName() {
		return this.brName;
	}

	public void setBrName(String brName) {
		this.brName = brName;
	}

	public String getBankNo() {
		return this.bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public String getBrClass() {
		return this.brClass;
	}

	public void setBrClass(String brClass) {
		this.brClass = brClass;
	}

	public String getBrAttr() {
		return this.brAttr;
	}

	public void setBrAttr(String brAttr) {
		this.brAttr = brAttr;
	}

	/**
	 * Static accessor for the serialization version; it returns 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getTlrNo() {
		return tlrNo;
	}

	public void setTlrNo(String tlrNo) {
		// Null stays null and anything else is trimmed, e.g. " T001 " becomes "T001", so equals
		// and hashCode see the trimmed value.
		this.tlrNo = tlrNo == null ? null : tlrNo.trim();
	}

	public String getTlrName() {
		return tlrName;
	}

	public void setTlrName(String tlrName) {
		this.tlrName = tlrName == null ? null : tlrName.trim();
	}

	public String getBrNo() {
		return brNo;
	}

	public void setBrNo(String brNo) {
		this.brNo = brNo == null ? null : brNo.trim();
	}

	public String getBrManagerNo() {
		return brManagerNo;
	}

	public void setBrManagerNo(String brManagerNo) {
		this.brManagerNo = brManagerNo == null ? null : brManagerNo.trim();
	}

	@Override
	public String toString() {
		// Prints the simple class name, the hash code and the four identity fields only, so
		// password and session data never appear.
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append(" [");
		sb.append("Hash = ").append(hashCode());
		sb.append(", tlrNo=").append(tlrNo);
		sb.append(", tlrName=").append(tlrName);
		sb.append(", brNo=").append(brNo);
		sb.append(", brManagerNo=").append(brManagerNo);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that == null) {
			return false;
		}
		// Uses an exact class comparison, so an instance of a subclass never equals a TlrInfoVO
		// even when the four fields match.
		if (getClass() != that.getClass()) {
			return false;
		}
		TlrInfoVO other = (TlrInfoVO) that;
		// Null-safe comparison of the four identity fields; two records with different id or
		// status are equal when these match.
		return (this.getTlrNo() == null ? other.getTlrNo() == null : this.getTlrNo().equals(other.getTlrNo()))
				&& (this.getTlrName() == null ? other.getTlrName() == null : this.getTlrName().equals(other.getTlrName()))
				&& (this.getBrNo() == null ? other.getBrNo() == null : this.getBrNo().equals(other.getBrNo()))
				&& (this.getBrManagerNo() == null ? other.getBrManagerNo() == null : this.getBrManagerNo().equals(other.getBrManagerNo()));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses a 31-multiplier hash over the same four fields as equals, with null contributing 0;
		// all four null gives 1, 31, 961, 29791, then 923521. Because the fields are mutable,
		// changing one after storing the object in a hash collection changes its hash.
		result = prime * result + ((getTlrNo() == null) ? 0 : getTlrNo().hashCode());
		result = prime * result + ((getTlrName() == null) ? 0 : getTlrName().hashCode());
		result = prime * result + ((getBrNo() == null) ? 0 : getBrNo().hashCode());
		result = prime * result + ((getBrManagerNo() == null) ? 0 : getBrManagerNo().hashCode());
		return result;
	}

	public String getBrManagerName() {
		return brManagerName;
	}

	/**
	 * Unlike setBrManagerNo, this setter does not trim, and its value is outside equality.
	 */
	public void setBrManagerName(String brManagerName) {
		this.brManagerName = brManagerName;
	}

	public String getLoginStatus() {
		return loginStatus;
	}

	public void setLoginStatus(String loginStatus) {
		this.loginStatus = loginStatus;
	}

	public String getUpdateUserid() {
		return updateUserid;
	}

	public void setUpdateUserid(String updateUserid) {
		this.updateUserid = updateUserid;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
