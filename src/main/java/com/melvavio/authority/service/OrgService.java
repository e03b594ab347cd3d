package com.melvavio.authority.service;

import com.melvavio.authority.entity.BctlVO;
import com.melvavio.base.common.beans.Page;
import com.melvavio.data.dto.BdDataDictDto;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

/**
 * @Description 机构信息管理服务接口
 */
@Api(value = "scube_user_org", description = "机构管理模块")
public interface OrgService {

	/**
	 * 新增部分信息
	 * 
	 * @param bctlVO
	 * @return
	 */
	@ApiOperation(value = "机构管理新增", notes = "机构管理新增")
	public boolean add(@ScubeParam("bctlVO") @ApiParam(value = "机构对象", required = true)BctlVO bctlVO);
	
	/**
	 * 修改部分信息
	 * 
	 * @param bctlVO
	 * @return
	 */
	@ApiOperation(value = "修改机构", notes = "机构管理修改")
	public boolean update(@ScubeParam("bctlVO") @ApiParam(value = "机构对象", required = true)BctlVO bctlVO);
	
	/**
	 * 机构查询
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value = "机构管理查询", notes = "机构管理查询")
	public Page select(@ScubeParam("pageNo") @ApiParam(value = "页码", required = true) int pageNo,
			           @ScubeParam("pageSize") @ApiParam(value = "每页数量", required = true) int pageSize,
			           @ScubeParam("bctlVO") @ApiParam(value = "机构对象", required = true)BctlVO bctlVO);
	
   /**
    * 根据总行编号查询总行
    * 
    * @param brManagerNo
    *            一级机构编号
    * @return BctlVO (总行)
    */
	@ApiOperation(value = "根据总行编号查询总行", notes = "根据总行编号查询总行")
	public BctlVO getBrManager(@ScubeParam("brManagerNo") @ApiParam(value = "一级机构编号", required = true) String brManagerNo);
    
    /**
     * 查询该机构和所有子机构
     * 
     * @param brId
     *            brId
     * @return List
     */
	@ApiOperation(value = "查询该机构和所有子机构", notes = "查询该机构和所有子机构")
    public List<String> getBrChildren(@ScubeParam("brId") @ApiParam(value = "机构ID", required = true) String brId);
    
    /**
	 * 单表查询机构信息
	 * 
	 * @param bctlVO
	 * @return
	 */
	@ApiOperation(value = "单表查询机构信息", notes = "公共接口")
	public List<BctlVO> selectByExample(@ScubeParam("bctlVO") @ApiParam(value = "机构对象", required = true)BctlVO bctlVO);
    
    /**
     * 查询该机构的所有上级机构ID（不包括本身）
     * 
     * @param brId
     *            brId
     * @return List
     */
	@ApiOperation(value="查询该机构的所有上级机构ID（不包括本身）",notes="查询该机构的所有上级机构ID（不包括本身）")
    public List<String> getBrUpList(@ScubeParam("brId") @ApiParam(value = "机构ID",required=true) String brId);
    
    /**
     * 根据id查询机构信息
     * @param id     
     *           id
     * @return BctlVO
     */
	@ApiOperation(value="根据id查询机构信息",notes="根据id查询机构信息(登录拦截器调用)")
    public BctlVO selectBctlById(@ScubeParam("id") @ApiParam(value = "机构ID",required=true)String id);
    
    /**
     * 获取所有总行信息
     *
     * @return
     */
	@ApiOperation(value="获取所有总行信息",notes="获取所有总行信息")
    public List<BctlVO> getBrManagerList();


    /**
     * 字典项获取机构级别列表
     *
     * @return
     */
	@ApiOperation(value="字典项获取机构级别列表",notes="字典项获取机构级别列表")
    public BdDataDictDto getBrClass();
	
	/**
     * 树形展示机构信息
     * @return Page
     */
	@ApiOperation(value="树形展示机构信息",notes="树形展示机构信息")
	public Page selectBctlTree();
    
	/**
     * 字典项获取总行级别
     *
     * @return
     */
	@ApiOperation(value="获取总行级别",notes="字典项获取总行级别")
    public String getBrManagerClass();
}
