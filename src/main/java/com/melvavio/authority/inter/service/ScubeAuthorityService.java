/*
 * Declares the remote contract, published under the Api name scube_user_inner_new, that internal
 * systems call to look up systems, resources, institutions and operators. Each method takes a
 * single required string key, labelled for the remote layer by its @ScubeParam name. Each returns
 * its rows wrapped in UserBaseResponse instead of as a bare list. The annotations carry only
 * descriptive metadata, and no call order or shared state is implied between the methods.
 */
package com.melvavio.authority.inter.service;

import com.melvavio.authority.entity.AppVO;
import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.TlrInfoVO;
import com.melvavio.authority.entity.UserBaseResponse;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

import java.util.List;

@Api(value = "scube_user_inner_new", description = "内部系统调用模块")
public interface ScubeAuthorityService {

    @ApiOperation(value = "查询系统", notes = "根据系统编号查询系统信息")
    UserBaseResponse<List<AppVO>> selectAppByAppCode(@ScubeParam("appCode")@ApiParam(value = "系统编号", required = true)String appCode);

    @ApiOperation(value = "查询资源", notes = "根据操作员ID查询资源信息")
    UserBaseResponse<List<FuncInfoVO>> selectFuncByTlrId(@ScubeParam("tlrId")@ApiParam(value = "操作员ID", required = true)String tlrId);

    /**
     * Per the operation notes, the result holds every subordinate institution under brId and also
     * brId's own institution.
     */
    @ApiOperation(value = "查询机构",notes = "根据机构ID查询所有下级机构（包括本机构）")
    UserBaseResponse<List<BctlVO>> selectBrChildren(@ScubeParam("brId")@ApiParam(value = "机构ID", required = true)String brId);

    @ApiOperation(value = "查询操作员", notes = "根据机构ID查询所有操作员信息")
    UserBaseResponse<List<TlrInfoVO>> selectUserByBrId(@ScubeParam("brId")@ApiParam(value = "机构ID", required = true)String brId);

}
