/*
 * Declares a single operation, published as scube_systime, that returns the system time as a Date.
 */
package com.melvavio.authority.service;

import com.melvavio.sso.anno.Api;
import com.melvavio.sso.anno.ApiOperation;

import java.util.Date;

@Api(value = "scube_systime",description = "获取系统时间接口")
public interface SysTimeService {

    @ApiOperation("获取系统时间")
    public Date selectSystemTime();

}
