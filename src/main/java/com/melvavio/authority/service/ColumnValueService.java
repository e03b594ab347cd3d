/*
 * Declares the remote contract for maintaining ColumnValueVO records: add and update return a
 * boolean, select returns one Page of matches and selectApp returns all matches as a list. add
 * binds its object under the key columnValueVO, while update, select and selectApp use
 * columnvalueVO, so a caller sends the key spelled for the method it calls.
 */
package com.melvavio.authority.service;

import com.melvavio.authority.entity.ColumnValueVO;
import com.melvavio.base.common.beans.Page;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

public interface ColumnValueService {
	/**
	 * 新增信息
	 * 
	 * @param columnValueVO
	 * @return
	 */
	@ApiOperation(value = "新增字段", notes = "字段管理新增")
	public boolean add(@ScubeParam("columnValueVO") @ApiParam(value = "字段对象", required = true)ColumnValueVO columnValueVO);
	
	/**
	 * 修改部分信息
	 * 
	 * @param columnValueVO
	 * @return
	 */
	@ApiOperation(value = "修改字段", notes = "字段管理修改")
	public boolean update(@ScubeParam("columnvalueVO") @ApiParam(value = "字段对象", required = true)ColumnValueVO columnValueVO);
	
	/**
	 * 字段查询
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value = "字段管理查询", notes = "字段管理查询")
	public Page select(@ScubeParam("pageNo") @ApiParam(value = "页码", required = true) int pageNo,
			           @ScubeParam("pageSize") @ApiParam(value = "每页数量") int pageSize,
			           @ScubeParam("columnvalueVO") @ApiParam(value = "字段对象", required = true)ColumnValueVO columnValueVO);

	/**
	 * 资源管理中查询字段列表
	 * 
	 * @param columnValueVO
	 * @return
	 */
	@ApiOperation(value = "资源管理中查询字段列表", notes = "资源管理中查询字段列表")
	public List<ColumnValueVO> selectApp(@ScubeParam("columnvalueVO") @ApiParam(value = "字段对象", required = true)ColumnValueVO columnValueVO);
}
