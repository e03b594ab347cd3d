/*
 * Declares the remote contract for reading and rewriting a branch's function permissions: select
 * returns the FuncInfoVO entries matched by a FuncInfoVO filter, and update takes a list of
 * BranchFuncRelVO links together with the branch ID they belong to.
 */
package com.melvavio.authority.service;

import com.melvavio.authority.entity.BranchFuncRelVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

@Api(value = "scube_user_BranchFuncRel", description = "机构权限管理模块")
public interface BranchFuncRelService {
	/**
	 * 查询机构权限
	 * 
	 * @param funcInfoVO
	 * @return
	 */
	@ApiOperation(value = "查询机构权限", notes = "查询机构权限")
	public List<FuncInfoVO> select(
			@ScubeParam("funcInfoVO") @ApiParam(value = "资源对象", required = true) FuncInfoVO funcInfoVO);

	/**
	 * 修改机构权限
	 * 
	 * @param branchFuncRelVOList
	 * @param brId
	 */
	@ApiOperation(value = "修改机构权限", notes = "修改机构权限")
	public void update(
			@ScubeParam("branchFuncRelVOList") @ApiParam(value = "机构资源对象集合", required = true) List<BranchFuncRelVO> branchFuncRelVOList,
			@ScubeParam("brId") @ApiParam(value = "机构ID", required = true) String brId);
}
