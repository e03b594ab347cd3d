/*
 * Stores and queries data dictionary rows in BD_DATA_DICTIONARY. Insert, update and paging go
 * through DaoUtil, while delete runs SQL directly through JdbcTemplate. The static dictionary
 * helper lets OrgServiceImpl read one dictionary type through the DictionaryService interface.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.service.DictionaryService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.data.dto.BdDataDictDto;
import com.melvavio.data.model.BdDataDictionary;
import com.melvavio.utils.DaoUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class DictionaryServiceImpl implements DictionaryService {

	private static final String TABLE = "BD_DATA_DICTIONARY";

	@Autowired
	private DaoUtil daoUtil;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public boolean add(BdDataDictionary bdDataDictionary) {
		return daoUtil.insert(TABLE, bdDataDictionary);
	}

	@Override
	public boolean delete(BdDataDictionary bdDataDictionary) {
		// Deletes by ID only. It returns true when at least one row was removed, and false for an
		// unknown ID.
		return jdbcTemplate.update("DELETE FROM " + TABLE + " WHERE ID=?", bdDataDictionary.getId()) > 0;
	}

	@Override
	public boolean update(BdDataDictionary bdDataDictionary) {
		return daoUtil.update(TABLE, bdDataDictionary);
	}

	@Override
	public Page select(int pageNo, int pageSize, BdDataDictionary bdDataDictionary) {
		return daoUtil.page(TABLE, bdDataDictionary, BdDataDictionary.class, pageNo, pageSize);
	}

	/**
	 * 经字典服务取某类型的全部字典项
	 */
	@SuppressWarnings("unchecked")
	static BdDataDictDto dictionary(DictionaryService dictionaryService, String dictType) {
		BdDataDictionary example = new BdDataDictionary();
		example.setDictType(dictType);
		// The example sets only dictType, and the page arguments are 0 and 0, the same as in
		// CommonServiceImpl.getInitData. The unchecked rows are handed to BdDataDictDto unchanged.
		return new BdDataDictDto(dictType, dictionaryService.select(0, 0, example).getRows());
	}
}
