/*
 * Manages field configurations in the COLUMN_CONFIG table by delegating insert, update, paging and
 * listing to DaoUtil. Each call takes a ColumnConfigVO, which is both the row written and the
 * example matched, and the table name is passed each time.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.entity.ColumnConfigVO;
import com.melvavio.authority.service.ColumnConfigService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.utils.DaoUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ColumnConfigServiceImpl implements ColumnConfigService {

	private static final String TABLE = "COLUMN_CONFIG";

	@Autowired
	private DaoUtil daoUtil;

	@Override
	public boolean add(ColumnConfigVO columnConfigVO) {
		return daoUtil.insert(TABLE, columnConfigVO);
	}

	@Override
	public boolean update(ColumnConfigVO columnConfigVO) {
		return daoUtil.update(TABLE, columnConfigVO);
	}

	@Override
	public Page select(int pageNo, int pageSize, ColumnConfigVO columnConfigVO) {
		return daoUtil.page(TABLE, columnConfigVO, ColumnConfigVO.class, pageNo, pageSize);
	}

	@Override
	public List<ColumnConfigVO> selectColumnConfig(ColumnConfigVO columnConfigVO) {
		// Unlike select, this takes no page arguments and returns a plain list.
		return daoUtil.list(TABLE, columnConfigVO, ColumnConfigVO.class);
	}
}
