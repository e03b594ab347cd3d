/*
 * Marks a TlrInfoVO as the logged-in operator and adds only a fixed serialVersionUID.
 */
package com.melvavio.authority.entity;

/**
 * 当前登录操作员信息
 */
public class UserInfo extends TlrInfoVO {

	private static final long serialVersionUID = 1L;
}
