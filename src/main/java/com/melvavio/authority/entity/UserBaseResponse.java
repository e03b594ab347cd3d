/*
 * Generic envelope for results returned to other systems. It holds a return code, a message and a
 * payload of type T. ScubeAuthorityServiceImpl fills it with code 0000 and its message on each
 * path.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 内部系统调用返回结果
 */
public class UserBaseResponse<T> {

	@ApiModelProperty("返回码")
	private String code;

	@ApiModelProperty("返回信息")
	private String msg;

	@ApiModelProperty("返回数据")
	private T data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
