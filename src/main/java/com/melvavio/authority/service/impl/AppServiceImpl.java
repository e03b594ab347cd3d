/*
 * Stores and queries application rows in the APP_INFO table by delegating insert, update, paging
 * and listing to DaoUtil. An AppVO serves as both the row and the query example.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.entity.AppVO;
import com.melvavio.authority.service.AppService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.utils.DaoUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppServiceImpl implements AppService {

	private static final String TABLE = "APP_INFO";

	@Autowired
	private DaoUtil daoUtil;

	@Override
	public boolean add(AppVO appVO) {
		return daoUtil.insert(TABLE, appVO);
	}

	@Override
	public boolean update(AppVO appVO) {
		return daoUtil.update(TABLE, appVO);
	}

	@Override
	public Page select(int pageNo, int pageSize, AppVO appVO) {
		return daoUtil.page(TABLE, appVO, AppVO.class, pageNo, pageSize);
	}

	@Override
	public List<AppVO> selectApp(AppVO appVO) {
		// CommonServiceImpl and ScubeAuthorityServiceImpl call this with an example that has only
		// appUrl or only appCode set.
		return daoUtil.list(TABLE, appVO, AppVO.class);
	}
}
