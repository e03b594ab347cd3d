package com.melvavio.authority.service;

import com.melvavio.authority.entity.AppVO;
import com.melvavio.base.common.beans.Page;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

/**
 * @Description 系统管理服务接口
 */
@Api(value = "scube_user_app", description = "系统管理模块")
public interface AppService {

	/**
	 * 新增系统
	 *
	 * @param appVO
	 * @return
	 */
	@ApiOperation(value = "新增系统", notes = "系统管理新增")
	public boolean add(@ScubeParam("appVO") @ApiParam(value = "系统对象", required = true) AppVO appVO);

	/**
	 * 修改系统
	 *
	 * @param appVO
	 * @return
	 */
	@ApiOperation(value = "修改系统", notes = "系统管理修改")
	public boolean update(@ScubeParam("appVO") @ApiParam(value = "系统对象", required = true) AppVO appVO);

	/**
	 * 系统查询
	 *
	 * @param pageNo
	 * @param pageSize
	 * @param appVO
	 * @return
	 */
	@ApiOperation(value = "系统管理查询", notes = "系统管理查询")
	public Page select(@ScubeParam("pageNo") @ApiParam(value = "页码", required = true) int pageNo,
			@ScubeParam("pageSize") @ApiParam(value = "每页数量") int pageSize,
			@ScubeParam("appVO") @ApiParam(value = "系统对象", required = true) AppVO appVO);


	/**
	 * 资源管理中查询系统列表
	 * 
	 * @param appVO
	 * @return
	 */
	@ApiOperation(value = "资源管理中查询系统列表", notes = "资源管理中查询系统列表")
	public List<AppVO> selectApp(
			@ScubeParam("appVO") @ApiParam(value = "系统对象", required = true) AppVO appVO);
}
