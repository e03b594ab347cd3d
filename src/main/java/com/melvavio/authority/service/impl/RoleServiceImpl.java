/*
 * Manages roles. Plain insert, update, paging and example lookups on ROLE_INFO go straight through
 * DaoUtil, and distributeFunc rewrites a role's rows in ROLE_FUNC_REL. selectConfigurateRole
 * widens the operator's organisations to their upper organisations and joins ROLE_INFO to BCTL on
 * branch and head-office numbers, so a branch sees its own roles and those of the offices above
 * it. selectFuncByRoleId keeps only those of a role's functions that the given organisation may
 * use.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.RoleInfoVO;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.authority.service.BranchFuncRelService;
import com.melvavio.authority.service.DictionaryService;
import com.melvavio.authority.service.OrgService;
import com.melvavio.authority.service.RoleService;
import com.melvavio.authority.service.UserService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.data.dto.BdDataDictDto;
import com.melvavio.utils.DaoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl implements RoleService {

	private static final String TABLE = "ROLE_INFO";

	/** 字典类型：角色类型 */
	private static final String ROLE_TYPE = "ROLE_TYPE";

	@Autowired
	private DaoUtil daoUtil;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Autowired
	private OrgService orgService;

	@Autowired
	private UserService userService;

	@Autowired
	private BranchFuncRelService branchFuncRelService;

	@Autowired
	private DictionaryService dictionaryService;

	@Override
	public boolean add(RoleInfoVO roleInfo) {
		return daoUtil.insert(TABLE, roleInfo);
	}

	@Override
	public boolean update(RoleInfoVO roleInfo) {
		return daoUtil.update(TABLE, roleInfo);
	}

	@Override
	public Page select(int pageNo, int pageSize, RoleInfoVO example) {
		return daoUtil.page(TABLE, example, RoleInfoVO.class, pageNo, pageSize);
	}

	@Override
	public List<RoleInfoVO> selectByExample(RoleInfoVO roleInfo) {
		return daoUtil.list(TABLE, roleInfo, RoleInfoVO.class);
	}

	@Override
	public void distributeFunc(List<FuncInfoVO> funcList, String roleId, String roleType, String brManagerId) {
		// Deletes every ROLE_FUNC_REL row for roleId, then inserts one row per function. The
		// Object[] order must match the column list, and every row carries the same roleType and
		// brManagerId.
		daoUtil.replace("ROLE_FUNC_REL", "ROLE_ID", roleId, "ROLE_ID,FUNC_ID,ROLE_TYPE,BR_MANAGER_ID",
				funcList.stream().map(func -> new Object[] { roleId, func.getId(), roleType, brManagerId }).collect(Collectors.toList()));
	}

	@Override
	public Page selectConfigurateRole(int pageNo, int pageSize, UserInfo user) {
		BctlVO example = new BctlVO();
		example.setBrNo(user.getBrNo());
		example.setBrManagerNo(user.getBrManagerNo());
		List<String> brIds = new ArrayList<>();
		// Each organisation matching the user's branch and head-office numbers adds its own id and
		// the ids from getBrUpList, which OrgServiceTest shows as parent first, then grandparent.
		for (BctlVO org : orgService.selectByExample(example)) {
			brIds.add(org.getId());
			brIds.addAll(orgService.getBrUpList(org.getId()));
		}
		// Returns an empty page before querying, since an empty IN () list would not be valid SQL.
		if (brIds.isEmpty()) {
			return new Page<>(pageNo, pageSize, 0, new ArrayList<>());
		}
		// Uses one placeholder per id. For branch R110 under head office R100, roles of both
		// organisations match.
		return daoUtil.query("SELECT R.* FROM ROLE_INFO R JOIN BCTL B ON B.BR_NO=R.BR_NO AND B.BR_MANAGER_NO=R.BR_MANAGER_NO WHERE B.ID IN ("
				+ StringUtils.repeat("?", ",", brIds.size()) + ")", RoleInfoVO.class, pageNo, pageSize, brIds.toArray());
	}

	@Override
	public List<RoleInfoVO> selectConfigurateRoleList(String userupId) {
		return userService.getRoleInfoListByUserId(userupId);
	}

	@Override
	public BdDataDictDto getRoleType() {
		return DictionaryServiceImpl.dictionary(dictionaryService, ROLE_TYPE);
	}

	@Override
	public List<FuncInfoVO> selectFuncByRoleId(String brId, String roleId) {
		// These are the function ids granted to the role. The organisation's permitted functions
		// are kept only if listed here, so the result follows branchFuncRelService's order.
		List<String> roleFuncIds = jdbcTemplate.queryForList("SELECT FUNC_ID FROM ROLE_FUNC_REL WHERE ROLE_ID=?", String.class, roleId);
		FuncInfoVO example = new FuncInfoVO();
		example.setBrId(brId);
		return branchFuncRelService.select(example).stream().filter(func -> roleFuncIds.contains(func.getId())).collect(Collectors.toList());
	}
}
