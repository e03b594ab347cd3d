/*
 * Declares the remote contract for adding, deleting, updating and paging BdDataDictionary entries.
 * Each write returns a boolean, and select returns one Page of entries matching the given object.
 */
package com.melvavio.authority.service;

import com.melvavio.base.common.beans.Page;
import com.melvavio.data.model.BdDataDictionary;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

public interface DictionaryService {

	/**
	 * 新增字典项
	 * 
	 * @param bdDataDictionary
	 * @return
	 */
	@ApiOperation(value = "新增字典项", notes = "字典项管理新增")
	public boolean add(
			@ScubeParam("bdDataDictionary") @ApiParam(value = "字典项对象", required = true) BdDataDictionary bdDataDictionary);

	/**
	 * 删除字典项
	 * 
	 * @param bdDataDictionary
	 * @return
	 */
	@ApiOperation(value = "删除字典项", notes = "字典项管理删除")
	public boolean delete(
			@ScubeParam("bdDataDictionary") @ApiParam(value = "字典项对象", required = true) BdDataDictionary bdDataDictionary);

	/**
	 * 修改字典项
	 * 
	 * @param bdDataDictionary
	 * @return
	 */
	@ApiOperation(value = "修改字典项", notes = "字典项管理修改")
	public boolean update(
			@ScubeParam("bdDataDictionary") @ApiParam(value = "字典项对象", required = true) BdDataDictionary bdDataDictionary);

	/**
	 * 字典项查询
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value = "字典项管理查询", notes = "字典项管理查询")
	public Page select(@ScubeParam("pageNo") @ApiParam(value = "页码", required = true) int pageNo,
			@ScubeParam("pageSize") @ApiParam(value = "每页数量") int pageSize,
			@ScubeParam("bdDataDictionary") @ApiParam(value = "字典项对象", required = true) BdDataDictionary bdDataDictionary);
}
