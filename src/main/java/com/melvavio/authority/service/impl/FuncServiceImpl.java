/*
 * Manages resources in FUNC_INFO and answers which of them the current caller may use.
 * selectByRoles restricts a condition to resources linked through ROLE_FUNC_REL to the roles held
 * in ContextHolder. getLowerFunc walks the UP_FUNC_ID hierarchy through DaoUtil.tree.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.common.ContextHolder;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.TlrRole;
import com.melvavio.authority.service.FuncService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.utils.DaoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FuncServiceImpl implements FuncService {

	private static final String TABLE = "FUNC_INFO";

	@Autowired
	private DaoUtil daoUtil;

	@Override
	public boolean add(FuncInfoVO funcInfoVO) {
		return daoUtil.insert(TABLE, funcInfoVO);
	}

	@Override
	public boolean update(FuncInfoVO funcInfoVO) {
		return daoUtil.update(TABLE, funcInfoVO);
	}

	@Override
	public List<FuncInfoVO> selectByExample(FuncInfoVO funcInfoVO) {
		return daoUtil.list(TABLE, funcInfoVO, FuncInfoVO.class);
	}

	@Override
	public Page select(FuncInfoVO funcInfoVO, int pageNo, int pageSize) {
		return daoUtil.page(TABLE, funcInfoVO, FuncInfoVO.class, pageNo, pageSize);
	}

	@Override
	public List<FuncInfoVO> selectAppByTlrList(FuncInfoVO funcInfoVO) {
		// Only the appId of the argument is used, and it binds to the APP_ID placeholder ahead of
		// the role IDs.
		return selectByRoles("APP_ID=?", funcInfoVO.getAppId());
	}

	@Override
	public Page selectFuncTree() {
		// Passes no example and 0 for both page arguments, the same convention the other services
		// use.
		return select(null, 0, 0);
	}

	@Override
	public List<FuncInfoVO> getTopFunc() {
		return selectByRoles("UP_FUNC_ID IS NULL");
	}

	@Override
	public List<FuncInfoVO> getLowerFunc(FuncInfoVO funcInfoVO) {
		List<FuncInfoVO> tree = daoUtil.tree(TABLE, "UP_FUNC_ID", funcInfoVO.getId(), FuncInfoVO.class);
		// The first row of the tree result is skipped. An empty result is returned as it is,
		// because subList(1, 0) would throw IndexOutOfBoundsException.
		return tree.isEmpty() ? tree : tree.subList(1, tree.size());
	}

	/**
	 * 当前操作员（调用上下文中的角色）拥有的、满足条件的资源
	 */
	private List<FuncInfoVO> selectByRoles(String condition, Object... args) {
		List<TlrRole> roles = ContextHolder.getRoleInfoList();
		// Without roles the result is an empty list, and the query with an empty IN () is never
		// built.
		if (roles == null || roles.isEmpty()) {
			return new ArrayList<>();
		}
		List<Object> params = new ArrayList<>();
		// The condition's arguments must come before the role IDs, because the condition's
		// placeholders come first in the SQL. For example, appId A and roles R1 and R2 give
		// "APP_ID=? AND ... ROLE_ID IN (?,?)" with the parameters [A, R1, R2].
		params.addAll(Arrays.asList(args));
		roles.forEach(role -> params.add(role.getRoleId()));
		return daoUtil.find("SELECT * FROM FUNC_INFO WHERE " + condition + " AND ID IN (SELECT FUNC_ID FROM ROLE_FUNC_REL WHERE ROLE_ID IN ("
				+ StringUtils.repeat("?", ",", roles.size()) + "))", FuncInfoVO.class, params.toArray());
	}
}
