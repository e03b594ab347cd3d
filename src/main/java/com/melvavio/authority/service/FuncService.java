package com.melvavio.authority.service;

import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.base.common.beans.Page;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

/**
 * @Description 资源管理服务接口
 */
@Api(value = "scube_user_funcInfo", description = "资源管理模块")
public interface FuncService {

	/**
	 * 新增资源
	 * 
	 * @param funcInfoVO
	 * @return
	 */
	@ApiOperation(value = "新增资源", notes = "资源管理新增")
	public boolean add(@ScubeParam("funcInfoVO") @ApiParam(value = "资源对象", required = true) FuncInfoVO funcInfoVO);

	/**
	 * 修改资源
	 * 
	 * @param funcInfoVO
	 * @return
	 */
	@ApiOperation(value = "修改资源", notes = "资源管理修改")
	public boolean update(@ScubeParam("funcInfoVO") @ApiParam(value = "资源对象", required = true) FuncInfoVO funcInfoVO);

	/**
	 * 查询单表资源信息
	 * 
	 * @param funcInfoVO
	 * @return
	 */
	@ApiOperation(value = "根据条件查询资源信息", notes = "单表查询资源信息（公共调用接口）")
	public List<FuncInfoVO> selectByExample(@ScubeParam("funcInfoVO") @ApiParam(value = "资源对象", required = true)FuncInfoVO funcInfoVO);

	/**
	 * 资源查询
	 * 
	 * @param funcInfoVO
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value = "查询资源", notes = "资源管理查询")
	public Page select(@ScubeParam("funcInfoVO") @ApiParam(value = "资源对象", required = true) FuncInfoVO funcInfoVO,
			@ScubeParam("pageNo") @ApiParam(value = "页码", required = true) int pageNo,
			@ScubeParam("pageSize") @ApiParam(value = "每页数量", required = true) int pageSize);

	/**
	 * 左侧菜单
	 * 
	 * @param funcInfoVO
	 * @return
	 */
	@ApiOperation(value = "左侧菜单", notes = "左侧菜单")
	public List<FuncInfoVO> selectAppByTlrList(
			@ScubeParam("funcInfoVO") @ApiParam(value = "资源对象", required = true) FuncInfoVO funcInfoVO);

	/**
	 * 资源管理树查询
	 * 
	 * @return
	 */
	@ApiOperation(value = "资源管理树查询", notes = "资源管理树查询")
	public Page selectFuncTree();

	/**
	 * 获得该用户的所有一级资源
	 * 
	 * @return 所有一级资源
	 */
	@ApiOperation(value = "获得该用户的所有一级资源", notes = "获得该用户的所有一级资源")
	public List<FuncInfoVO> getTopFunc();

	/**
	 * 取得该资源下的所有子资源(不包括该资源)
	 * 
	 * @param funcInfoVO
	 *            功能资源信息
	 * @return 取得该资源下的所有子资源(不包括该资源)
	 */
	@ApiOperation(value = "取得该资源下的所有子资源(不包括该资源)", notes = "取得该资源下的所有子资源(不包括该资源)")
	public List<FuncInfoVO> getLowerFunc(@ScubeParam("funcInfoVO") @ApiParam(value = "资源对象", required = true)FuncInfoVO funcInfoVO);

}
