/*
 * Manages field values in the COLUMN_VALUE table by delegating insert, update, paging and listing
 * to DaoUtil. A ColumnValueVO is both the row written and the example for queries.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.entity.ColumnValueVO;
import com.melvavio.authority.service.ColumnValueService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.utils.DaoUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ColumnValueServiceImpl implements ColumnValueService {

	private static final String TABLE = "COLUMN_VALUE";

	@Autowired
	private DaoUtil daoUtil;

	@Override
	public boolean add(ColumnValueVO columnValueVO) {
		return daoUtil.insert(TABLE, columnValueVO);
	}

	@Override
	public boolean update(ColumnValueVO columnValueVO) {
		return daoUtil.update(TABLE, columnValueVO);
	}

	@Override
	public Page select(int pageNo, int pageSize, ColumnValueVO columnValueVO) {
		return daoUtil.page(TABLE, columnValueVO, ColumnValueVO.class, pageNo, pageSize);
	}

	@Override
	public List<ColumnValueVO> selectApp(ColumnValueVO columnValueVO) {
		// Lists the COLUMN_VALUE rows that match the example, without paging, whatever the method
		// name suggests.
		return daoUtil.list(TABLE, columnValueVO, ColumnValueVO.class);
	}
}
