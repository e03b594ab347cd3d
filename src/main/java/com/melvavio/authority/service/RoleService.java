/*
 * Declares the role-management operations published under the API value scube_user_role. They
 * cover adding, updating and querying roles, either paged or by example, assigning function
 * resources to a role, listing the roles an operator's branch can see or the operator already
 * holds, reading the role-type dictionary, and listing a role's functions. Every parameter carries
 * a @ScubeParam name and an @ApiParam description marked required, and the interface fixes no call
 * order between operations.
 */
package com.melvavio.authority.service;

import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.RoleInfoVO;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.base.common.beans.Page;
import com.melvavio.data.dto.BdDataDictDto;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

@Api(value = "scube_user_role",description = "角色管理模块")
public interface RoleService {

    /**
     * Returns only a success flag; the role arrives as one RoleInfoVO bound under the name
     * roleInfoVO.
     */
    @ApiOperation(value = "新增角色",notes = "角色管理新增")
    public boolean add(@ScubeParam("roleInfoVO") @ApiParam(value="角色对象",required = true) RoleInfoVO roleInfo);

    @ApiOperation(value = "修改角色",notes = "角色管理修改")
    public boolean update(@ScubeParam("roleInfoVO") @ApiParam(value="角色对象",required = true) RoleInfoVO roleInfo);

    /**
     * The page number and page size pick the slice, while the RoleInfoVO under roleInfoVO acts as
     * the query condition, per its annotation.
     */
    @ApiOperation(value = "查询角色",notes = "角色管理查询")
    public Page select(@ScubeParam("pageNo")@ApiParam(value = "页码",required = true) int pageNo,
                       @ScubeParam("pageSize")@ApiParam(value = "每页数量",required = true) int pageSize,
                       @ScubeParam("roleInfoVO") @ApiParam(value="角色对象",required = true) RoleInfoVO example);

    @ApiOperation(value = "角色信息查询公用接口",notes = "角色信息查询公用接口")
    public List<RoleInfoVO> selectByExample(@ScubeParam("roleInfoVO") @ApiParam(value="角色对象",required = true) RoleInfoVO roleInfo);

    /**
     * Takes the resource list together with the role id, role type and first-level branch id
     * (一级机构ID), and returns nothing to report the outcome.
     */
    @ApiOperation(value = "给角色分配权限",notes = "给角色分配权限")
    public void distributeFunc(@ScubeParam("funcList") @ApiParam(value="资源集合",required = true) List<FuncInfoVO> funcList,
                               @ScubeParam("roleId") @ApiParam(value="角色ID",required = true) String roleId,
                               @ScubeParam("roleType") @ApiParam(value="角色类型",required = true) String roleType,
                               @ScubeParam("brManagerId") @ApiParam(value="一级机构ID",required = true) String brManagerId);

    /**
     * Pages the roles visible to the selected operator's branch; the operator is passed whole as a
     * UserInfo under the name userInfo.
     */
    @ApiOperation(value = "查询选中操作员所属机构可看到的角色集合",notes = "查询选中操作员所属机构可看到的角色集合")
    public Page selectConfigurateRole(@ScubeParam("pageNo")@ApiParam(value = "页码",required = true) int pageNo,
                                      @ScubeParam("pageSize")@ApiParam(value = "每页数量",required = true) int pageSize,
                                      @ScubeParam("userInfo") @ApiParam(value="操作员对象",required = true)UserInfo user);

    /**
     * The parameter is bound under the name id, while its Java name is userupId.
     */
    @ApiOperation(value = "查询选中操作员已有角色集合",notes = "查询选中操作员已有角色集合")
    public List<RoleInfoVO> selectConfigurateRoleList(@ScubeParam("id") @ApiParam(value="操作员ID",required = true)String userupId);

    @ApiOperation(value = "获取角色类型",notes = "字典项获取角色类型")
    public BdDataDictDto getRoleType();

	public List<FuncInfoVO> selectFuncByRoleId(@ScubeParam("brId") @ApiParam(value = "机构ID",required = true) String brId,
			@ScubeParam("roleId") @ApiParam(value = "角色ID",required = true) String roleId);

}
