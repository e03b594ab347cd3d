/*
 * Bean for user initialization data that bundles the logged-in user, dictionary entries and a
 * business URL; it only holds the values that callers set.
 */
package com.melvavio.authority.entity;

import com.melvavio.data.dto.BdDataDictDto;
import com.melvavio.sso.anno.ApiModelProperty;

import java.util.Map;

/**
 * 用户初始化信息VO
 */
public class InitVO {
	
	@ApiModelProperty("当前登陆操作员")
	private UserInfo userInfo;
	
	/**
	 * Dictionary items keyed by string, each mapped to its BdDataDictDto.
	 */
	@ApiModelProperty("对应字典项")
	private Map<String,BdDataDictDto> dictMap;
	
	@ApiModelProperty("当前登陆操作员")
	private String appBusUrl;

	
	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public Map<String, BdDataDictDto> getDictMap() {
		return dictMap;
	}

	public void setDictMap(Map<String, BdDataDictDto> dictMap) {
		this.dictMap = dictMap;
	}

	public String getAppBusUrl() {
		return appBusUrl;
	}

	public void setAppBusUrl(String appBusUrl) {
		this.appBusUrl = appBusUrl;
	}
}
