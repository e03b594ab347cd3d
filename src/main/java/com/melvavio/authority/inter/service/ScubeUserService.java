/*
 * Declares the older internal-call contract, published under the Api name scube_user_inner, for
 * system login control, password changes, and lookups of operators, institutions, roles, resources
 * and systems. Most lookups pair a business number with brManagerNo, the first-level institution
 * number, so the same tlrNo, brNo or roleNo is resolved within one head institution. Lookups by
 * internal id, bank number alone, or resource id take no such scope. Several queries come in two
 * forms: a paged one that takes pageNo and pageSize and returns an untyped Page, and an unpaged
 * one that returns a List. All parameters are marked required.
 */
package com.melvavio.authority.inter.service;

import com.melvavio.authority.entity.AppVO;
import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.entity.RoleInfoVO;
import com.melvavio.authority.entity.TlrInfoVO;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.base.common.beans.Page;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

@Api(value = "scube_user_inner", description = "内部系统调用模块")
public interface ScubeUserService {

    /**
     * The status string selects the login state: per the notes, "1" means the system is running
     * normally and "2" means it is closed. The boolean reports the outcome of the call.
     */
    @ApiOperation(value = "系统登陆控制", notes = "1.系统正常，2.系统关闭")
    boolean serverControll(@ScubeParam("status")@ApiParam(value = "系统状态", required = true)String status);

    /**
     * The caller must supply both the current password and the new one for the operator identified
     * by tlrId, so a change needs knowledge of the old password.
     */
    @ApiOperation(value = "修改密码", notes = "修改密码")
    boolean changePassword(@ScubeParam("tlrId")@ApiParam(value = "用户ID", required = true) String tlrId,
                           @ScubeParam("password")@ApiParam(value = "旧密码", required = true)String password,
                           @ScubeParam("newPassword")@ApiParam(value = "新密码", required = true)String newPassword);

    @ApiOperation(value = "查询操作员", notes = "根据操作员ID查询操作员信息")
    UserInfo selectUserById(@ScubeParam("id")@ApiParam(value = "操作员ID", required = true) String id);

    /**
     * An operator number alone is not enough to identify a user; it is resolved within the head
     * institution given by brManagerNo.
     */
    @ApiOperation(value = "查询操作员", notes = "根据用户编号获取用户信息")
    UserInfo selectUserByTlrNo(@ScubeParam("tlrNo")@ApiParam(value = "操作员编号", required = true) String tlrNo,
                               @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    /**
     * This is the paged form of the role lookup. selectRoleListByTlrNo below returns the same
     * roles as a plain list without paging.
     */
    @ApiOperation(value = "查询角色", notes = "根据用户编号查询角色列表")
    Page selectRoleByTlrNo(@ScubeParam("tlrNo")@ApiParam(value = "操作员编号", required = true) String tlrNo,
                                             @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo,
                                             @ScubeParam("pageNo")@ApiParam(value = "页码", required = true)int pageNo,
                                             @ScubeParam("pageSize")@ApiParam(value = "每页数量", required = true)int pageSize);

    @ApiOperation(value = "查询角色", notes = "根据用户编号查询角色列表")
    List<RoleInfoVO> selectRoleListByTlrNo(@ScubeParam("tlrNo")@ApiParam(value = "操作员编号", required = true) String tlrNo,
                                           @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    /**
     * Returns the single institution that the operator belongs to, found through the operator
     * number within brManagerNo.
     */
    @ApiOperation(value = "查询机构", notes = "根据用户编号查询机构信息")
    BctlVO selectBctlByTlrNo(@ScubeParam("tlrNo")@ApiParam(value = "操作员编号", required = true) String tlrNo,
                              @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    @ApiOperation(value = "查询机构", notes = "根据机构ID查询机构")
    BctlVO selectBctlById(@ScubeParam("id")@ApiParam(value = "机构id", required = true) String id);

    @ApiOperation(value = "查询机构", notes = "根据机构编号查询机构")
    BctlVO selectBctlByBrNo(@ScubeParam("brNo")@ApiParam(value = "机构编号", required = true) String brNo,
                             @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    /**
     * Filters by institution level within one head institution, for example listing every branch
     * of a given class under one head office.
     */
    @ApiOperation(value = "查询机构", notes = "根据机构级别，归属总行查询机构列表")
    List<BctlVO> selectBctlByBrClass(@ScubeParam("brClass")@ApiParam(value = "机构级别", required = true) String brClass,
                                     @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    /**
     * The filter values come from fields of the passed BctlVO. Per the notes, the institution
     * number or name is matched by fuzzy search, and the results are returned a page at a time.
     */
    @ApiOperation(value = "查询机构", notes = "根据机构编号或机构名称模糊查询")
    Page selectBctlByLike(@ScubeParam("pageNo")@ApiParam(value = "页码", required = true)int pageNo,
                                        @ScubeParam("pageSize")@ApiParam(value = "每页数量", required = true)int pageSize,
                                        @ScubeParam("bctlVO")@ApiParam(value = "机构信息", required = true) BctlVO bctlVO);

    /**
     * Matches on the interbank bank number alone and returns at most one institution. The overload
     * below adds brManagerNo and returns a list.
     */
    @ApiOperation(value = "查询机构", notes = "根据机构联行号查询机构")
    BctlVO selectBctlByBankNo(@ScubeParam("bankNo")@ApiParam(value = "联行行号", required = true) String bankNo);

    @ApiOperation(value = "查询机构", notes = "根据机构联行号查询机构")
    List<BctlVO> selectBctlByBankNoAndBrManagerNo(@ScubeParam("bankNo")@ApiParam(value = "联行行号", required = true) String bankNo,
                                 @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    /**
     * Takes the search criteria as a BctlVO. Per the notes, the bank number and institution name
     * are matched fuzzily, and the result is not paged.
     */
    @ApiOperation(value = "查询机构", notes = "根据机构联行号，机构名称模糊查询机构信息")
    List<BctlVO> selectBctlByBank(@ScubeParam("bctlVO")@ApiParam(value = "机构对象", required = true) BctlVO bctlVO);

    @ApiOperation(value = "查询机构", notes = "根据机构编号，总行编号查询机构")
    List<BctlVO> getBrListByBrNo(@ScubeParam("brNo")@ApiParam(value = "机构编号", required = true) String brNo,
                                 @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    /**
     * This is the only method without parameters. It lists every head institution, whose numbers
     * can then serve as brManagerNo in the other calls.
     */
    @ApiOperation(value = "查询机构", notes = "查询所有总行信息")
    List<BctlVO> selectBrManager();

    /**
     * Returns, page by page, the resources granted to a role within one head institution.
     */
    @ApiOperation(value = "查询资源", notes = "根据角色编号查询功能列表")
    Page selectFuncInfoByRoleNo(@ScubeParam("roleNo")@ApiParam(value = "角色编号", required = true) String roleNo,
                                   @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo,
                                   @ScubeParam("pageNo")@ApiParam(value = "页码", required = true)int pageNo,
                                   @ScubeParam("pageSize")@ApiParam(value = "每页数量", required = true)int pageSize);

    /**
     * Narrows the previous query to one institution, brNo, under the head institution.
     */
    @ApiOperation(value = "查询资源", notes = "根据角色编号，机构编号查询功能列表")
    Page selectFuncInfoByRoleNoAndBrNo(@ScubeParam("roleNo")@ApiParam(value = "角色编号", required = true) String roleNo,
                                   @ScubeParam("brNo")@ApiParam(value = "机构编号", required = true) String brNo,
                                   @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo,
                                   @ScubeParam("pageNo")@ApiParam(value = "页码", required = true)int pageNo,
                                   @ScubeParam("pageSize")@ApiParam(value = "每页数量", required = true)int pageSize);

    @ApiOperation(value = "查询角色", notes = "根据角色编号，总行机构号查询角色")
    RoleInfoVO selectRoleByRoleNo(@ScubeParam("roleNo")@ApiParam(value = "角色编号", required = true) String roleNo,
                                  @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    /**
     * Role number, institution number and head institution are read from the RoleInfoVO. Although
     * pageNo and pageSize are accepted, the result comes back as a List, not a Page.
     */
    @ApiOperation(value = "查询角色", notes = "根据角色编号，机构编号,所属总行查询用户信息列表")
    List<TlrInfoVO> selectTLRInfoByRoleNoAndBrNo(@ScubeParam("roleInfoVO")@ApiParam(value = "角色对象", required = true) RoleInfoVO roleInfoVO,
                                    @ScubeParam("pageNo")@ApiParam(value = "页码", required = true)int pageNo,
                                         @ScubeParam("pageSize")@ApiParam(value = "每页数量", required = true)int pageSize);

    @ApiOperation(value = "查询角色", notes = "根据机构号，总行机构号查询角色列表")
    List<RoleInfoVO> selectRoleListByBrNo(@ScubeParam("brNo")@ApiParam(value = "机构编号", required = true) String brNo,
                                          @ScubeParam("brManagerNo")@ApiParam(value = "一级机构编号", required = true)String brManagerNo);

    /**
     * Matches role number and role name fuzzily within the head institution held by roleInfoVO,
     * and returns the results a page at a time.
     */
    @ApiOperation(value = "查询角色", notes = "跟据所属总行,角色编号（模糊），角色名称（模糊）查询角色")
    Page selectRoleByLike(@ScubeParam("pageNo")@ApiParam(value = "页码", required = true)int pageNo,
                                                   @ScubeParam("pageSize")@ApiParam(value = "每页数量", required = true)int pageSize,
                                                   @ScubeParam("roleInfoVO")@ApiParam(value = "角色对象", required = true) RoleInfoVO roleInfoVO);

    /**
     * Takes a resource ID and returns the single system, an AppVO, that the resource is linked to.
     */
    @ApiOperation(value = "查询系统", notes = "跟据所属总行,角色编号（模糊），角色名称（模糊）查询角色")
    AppVO selectAppByFuncId(@ScubeParam("funcId")@ApiParam(value = "资源ID", required = true)String funcId);
}
