/*
 * Holds one application record: an ID, a code, a name, a front-end address and a business address,
 * each a String with a getter and a setter. AppServiceImpl uses it both as a row of APP_INFO and
 * as the example passed to its list and page queries.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 系统信息
 */
public class AppVO {

	@ApiModelProperty("系统ID")
	private String id;

	@ApiModelProperty("系统编号")
	private String appCode;

	@ApiModelProperty("系统名称")
	private String appName;

	@ApiModelProperty("系统前端地址")
	private String appUrl;

	/**
	 * CommonServiceImpl.getInitData returns this value for the first application whose appUrl
	 * matches the requested URL.
	 */
	@ApiModelProperty("系统业务地址")
	private String appBusUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public String getAppBusUrl() {
		return appBusUrl;
	}

	public void setAppBusUrl(String appBusUrl) {
		this.appBusUrl = appBusUrl;
	}
}
