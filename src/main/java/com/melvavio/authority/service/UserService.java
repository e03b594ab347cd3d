/*
 * Declares the operator-management operations published under the API value scube_user. They cover
 * creating and updating operators, looking one up by id (per its notes, called by the login
 * interceptor), querying by example or by page, assigning roles, reading a user's roles, and two
 * password changes: one by the operator and one by the super administrator. Parameters are bound
 * by @ScubeParam names and described with @ApiParam.
 */
package com.melvavio.authority.service;

import com.melvavio.authority.entity.RoleInfoVO;
import com.melvavio.authority.entity.TlrInfoVO;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.base.common.beans.Page;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

/**
 * 用户管理Service
 */
@Api(value = "scube_user",description = "用户管理模块")
public interface UserService {
	
    /**
     * Returns the created UserInfo, whereas update returns only a boolean.
     */
    @ApiOperation(value = "新增操作员",notes = "操作员管理新增")
    public UserInfo add(@ScubeParam("userInfo")@ApiParam(value = "操作员对象",required = true) UserInfo userInfo);
    
    @ApiOperation(value = "修改操作员信息",notes = "操作员管理修改")
    public boolean update(@ScubeParam("userInfo") @ApiParam(value = "操作员对象",required = true) UserInfo userInfo);

    @ApiOperation(value = "查询当前操作员信息（登陆拦截器调用）",notes = "查询当前操作员信息（登陆拦截器调用）")
    public UserInfo selectUserInfoById(@ScubeParam("id") @ApiParam(value = "操作员ID",required = true) String id);
    
    /**
     * Takes a UserInfo as the condition but returns TlrInfoVO rows, not UserInfo.
     */
    @ApiOperation(value = "按条件查询用户信息(内部查询接口)",notes = "按条件查询用户信息(内部查询接口)")
    public List<TlrInfoVO> selectByExample(@ScubeParam("userInfo") @ApiParam(value="操作员对象",required = true)UserInfo userInfo);
    
    /**
     * The userInfo parameter is documented as the operator ID, yet its type is a whole UserInfo;
     * the roles to assign come as a list.
     */
    @ApiOperation(value = "为用户配置角色",notes = "为用户配置角色")
    public boolean configurateRole(@ScubeParam("userInfo") @ApiParam(value = "操作员ID",required = true) UserInfo userInfo,
                                   @ScubeParam("roleList") @ApiParam(value = "角色对象集合",required = true) List<RoleInfoVO> roleList);

    @ApiOperation(value = "根据userid查询所有角色",notes = "根据userid查询所有角色")
    public List<RoleInfoVO> getRoleInfoListByUserId(@ScubeParam("userId")@ApiParam(value = "操作员ID",required = true) String userId);
    
	/**
	 * Returns a String, while the super-administrator variant below returns nothing.
	 */
	@ApiOperation(value = "修改口令",notes = "修改口令")
	public String changePassword(@ScubeParam("userInfo") @ApiParam(value = "操作员对象",required = true) UserInfo userInfo,
			@ScubeParam("newPassword") @ApiParam(value = "新密码",required = true) String newPassword);
	
    @ApiOperation(value = "超级管理员修改密码",notes = "超级管理员修改密码")
    public void adminChangePassword(@ScubeParam("userInfo") @ApiParam(value = "操作员对象",required = true) UserInfo userInfo,
    		@ScubeParam("newPassword") @ApiParam(value = "新密码",required = true) String newPassword);
    
    /**
     * Same paging shape as the role query: page number, page size and a UserInfo used as the
     * filter.
     */
    @ApiOperation(value = "操作员管理查询",notes = "操作员管理查询")
    public Page select(@ScubeParam("pageNo") @ApiParam(value = "页码",required = true) int pageNo,
                       @ScubeParam("pageSize") @ApiParam(value = "每页数量",required = true) int pageSize,
                       @ScubeParam("userInfo") @ApiParam(value = "操作员对象",required = true) UserInfo user);
    
}
