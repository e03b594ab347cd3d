/*
 * Declares one remote call that takes a system's front-end address and returns an InitVO holding
 * the data a single page needs to initialise.
 */
package com.melvavio.authority.service;

import com.melvavio.authority.entity.InitVO;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

@Api(value = "scube_common", description = "单页面调用初始化数据模块")
public interface CommonService {

	/**
	 * 单页面调用初始化数据
	 * 
	 * @param url 系统前端地址
	 * @return 初始化所有信息
	 */
	@ApiOperation(value = "单页面调用初始化数据", notes = "单页面调用初始化数据")
	public InitVO getInitData(@ScubeParam("url") @ApiParam(value = "系统前端地址", required = true)String url);
}
