package com.melvavio.authority.service;

import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;
import com.melvavio.sso.anno.ApiParam;

/**
 * @Description 自定义密码加密服务接口
 */
@Api(value = "scube_user_password", description = "密码模块")
public interface PasswordService {
	
    /**
     * 自定义密码加密
     * @param password 密码
     * @return String
     */
	@ApiOperation(value="密码加密",notes="自定义密码加密")
    public String encrypt(@ScubeParam("password") @ApiParam(value = "密码明文", required = true) String password);
}
