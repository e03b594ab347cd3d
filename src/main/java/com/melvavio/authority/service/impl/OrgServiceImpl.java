/*
 * Manages institutions in BCTL and answers hierarchy questions about them. Descendants come from
 * DaoUtil.tree over UP_BR_ID, and ancestors come from a recursive SQL query. Top-level
 * institutions are found by a branch class read from the BR_MANAGER_CLASS dictionary on each call
 * through DictionaryServiceImpl.dictionary.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.service.DictionaryService;
import com.melvavio.authority.service.OrgService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.data.dto.BdDataDictDto;
import com.melvavio.utils.DaoUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class OrgServiceImpl implements OrgService {

	private static final String TABLE = "BCTL";

	/** 字典类型：机构级别、总行级别 */
	private static final String BR_CLASS = "BR_CLASS";

	private static final String BR_MANAGER_CLASS = "BR_MANAGER_CLASS";

	@Autowired
	private DaoUtil daoUtil;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Autowired
	private DictionaryService dictionaryService;

	@Override
	public boolean add(BctlVO bctlVO) {
		return daoUtil.insert(TABLE, bctlVO);
	}

	@Override
	public boolean update(BctlVO bctlVO) {
		return daoUtil.update(TABLE, bctlVO);
	}

	@Override
	public Page select(int pageNo, int pageSize, BctlVO bctlVO) {
		return daoUtil.page(TABLE, bctlVO, BctlVO.class, pageNo, pageSize);
	}

	@Override
	public BctlVO getBrManager(String brManagerNo) {
		BctlVO example = new BctlVO();
		example.setBrNo(brManagerNo);
		example.setBrClass(getBrManagerClass());
		// DataAccessUtils.singleResult returns null when nothing matches and throws
		// IncorrectResultSizeDataAccessException when more than one row matches.
		return DataAccessUtils.singleResult(selectByExample(example));
	}

	@Override
	public List<String> getBrChildren(String brId) {
		// Keeps only the IDs of the tree rows, in the order DaoUtil.tree returns them.
		return daoUtil.tree(TABLE, "UP_BR_ID", brId, BctlVO.class).stream().map(BctlVO::getId).collect(Collectors.toList());
	}

	@Override
	public List<BctlVO> selectByExample(BctlVO bctlVO) {
		return daoUtil.list(TABLE, bctlVO, BctlVO.class);
	}

	@Override
	public List<String> getBrUpList(String brId) {
		// The recursion starts at brId and climbs through UP_BR_ID, stopping when a parent ID
		// matches no row. The final filter drops brId itself. For example, the chain C→B→A with
		// brId C yields B and A.
		return jdbcTemplate.queryForList("WITH RECURSIVE T(ID, UP_BR_ID) AS (SELECT ID, UP_BR_ID FROM BCTL WHERE ID=? UNION ALL"
				+ " SELECT B.ID, B.UP_BR_ID FROM BCTL B JOIN T ON B.ID=T.UP_BR_ID) SELECT ID FROM T WHERE ID<>?", String.class, brId, brId);
	}

	@Override
	public BctlVO selectBctlById(String id) {
		// Looks the row up by ID and returns whatever daoUtil.get gives for an unknown ID.
		return daoUtil.get(TABLE, BctlVO.class, id);
	}

	@Override
	public List<BctlVO> getBrManagerList() {
		BctlVO example = new BctlVO();
		example.setBrClass(getBrManagerClass());
		// The example carries only the branch class, so every institution of the top-level class
		// is returned.
		return selectByExample(example);
	}

	@Override
	public BdDataDictDto getBrClass() {
		return DictionaryServiceImpl.dictionary(dictionaryService, BR_CLASS);
	}

	@Override
	public Page selectBctlTree() {
		return select(0, 0, null);
	}

	@Override
	public String getBrManagerClass() {
		// Takes the code of the first BR_MANAGER_CLASS item. If the dictionary has no item of that
		// type, get(0) throws IndexOutOfBoundsException, and getBrManager and getBrManagerList
		// fail with it.
		return DictionaryServiceImpl.dictionary(dictionaryService, BR_MANAGER_CLASS).getItems().get(0).getDictCode();
	}
}
