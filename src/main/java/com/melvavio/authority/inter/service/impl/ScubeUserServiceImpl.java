/*
 * Serves user, institution, role and resource lookups to other systems, where each request names
 * an operator, role or institution by number within one top-level institution. Most methods first
 * resolve a number to a row through selectUserByTlrNo, selectBctlByBrNo or selectRoleByRoleNo,
 * then pass that row's ID to UserService, RoleService or DaoUtil. The private helpers selectBctl
 * and first are shared by the lookup methods. Paged results come either from DaoUtil queries or
 * from a full list handed to DaoUtil.pageOf.
 */
package com.melvavio.authority.inter.service.impl;

import com.melvavio.authority.common.AuthorityConstants;
import com.melvavio.authority.entity.AppVO;
import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.RoleInfoVO;
import com.melvavio.authority.entity.TlrInfoVO;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.authority.inter.service.ScubeUserService;
import com.melvavio.authority.service.OrgService;
import com.melvavio.authority.service.RoleService;
import com.melvavio.authority.service.UserService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.utils.DaoUtil;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 内部系统调用：brManagerNo均为总行机构编号
 */
@Service
public class ScubeUserServiceImpl implements ScubeUserService {

	@Autowired
	private DaoUtil daoUtil;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Autowired
	private UserService userService;

	@Autowired
	private OrgService orgService;

	@Autowired
	private RoleService roleService;

	@Override
	public boolean serverControll(String status) {
		// MERGE with KEY updates PARAM_VALUE when the SERVER_STATUS row exists and inserts it
		// otherwise, so repeated calls overwrite. The result is true unless update throws.
		jdbcTemplate.update("MERGE INTO SYS_PARAM (PARAM_KEY, PARAM_VALUE) KEY (PARAM_KEY) VALUES (?, ?)", AuthorityConstants.SERVER_STATUS, status);
		return true;
	}

	@Override
	public boolean changePassword(String tlrId, String password, String newPassword) {
		// Only the ID and the current password are set. userService.changePassword receives them
		// with the new password, and true is returned whenever it does not throw.
		UserInfo userInfo = new UserInfo();
		userInfo.setId(tlrId);
		userInfo.setPassword(password);
		userService.changePassword(userInfo, newPassword);
		return true;
	}

	@Override
	public UserInfo selectUserById(String id) {
		return userService.selectUserInfoById(id);
	}

	@Override
	public UserInfo selectUserByTlrNo(String tlrNo, String brManagerNo) {
		UserInfo example = new UserInfo();
		example.setTlrNo(tlrNo);
		example.setBrManagerNo(brManagerNo);
		// Only the first matching row is used, and no match gives null.
		TlrInfoVO row = first(userService.selectByExample(example));
		if (row == null) {
			return null;
		}
		UserInfo userInfo = new UserInfo();
		// The row is copied property by property into a UserInfo so that callers receive that
		// type. Properties match by name.
		BeanUtils.copyProperties(row, userInfo);
		return userInfo;
	}

	@Override
	public Page selectRoleByTlrNo(String tlrNo, String brManagerNo, int pageNo, int pageSize) {
		// The full role list is loaded first and then handed to DaoUtil.pageOf with the page
		// number and size.
		return DaoUtil.pageOf(selectRoleListByTlrNo(tlrNo, brManagerNo), pageNo, pageSize);
	}

	@Override
	public List<RoleInfoVO> selectRoleListByTlrNo(String tlrNo, String brManagerNo) {
		UserInfo userInfo = selectUserByTlrNo(tlrNo, brManagerNo);
		// An unknown operator passes a null ID to getRoleInfoListByUserId instead of returning
		// early.
		return userService.getRoleInfoListByUserId(userInfo == null ? null : userInfo.getId());
	}

	@Override
	public BctlVO selectBctlByTlrNo(String tlrNo, String brManagerNo) {
		UserInfo userInfo = selectUserByTlrNo(tlrNo, brManagerNo);
		// The institution is looked up by the operator's own brNo, within the same brManagerNo
		// that was used to find the operator.
		return userInfo == null ? null : selectBctlByBrNo(userInfo.getBrNo(), brManagerNo);
	}

	@Override
	public BctlVO selectBctlById(String id) {
		return orgService.selectBctlById(id);
	}

	@Override
	public BctlVO selectBctlByBrNo(String brNo, String brManagerNo) {
		// The example carries only brNo and brManagerNo. The first matching institution is
		// returned, or null.
		return first(selectBctl(brNo, null, null, brManagerNo));
	}

	@Override
	public List<BctlVO> selectBctlByBrClass(String brClass, String brManagerNo) {
		return selectBctl(null, brClass, null, brManagerNo);
	}

	@Override
	public Page selectBctlByLike(int pageNo, int pageSize, BctlVO bctlVO) {
		return daoUtil.page("BCTL", bctlVO, BctlVO.class, pageNo, pageSize, "BR_NO", "BR_NAME");
	}

	@Override
	public BctlVO selectBctlByBankNo(String bankNo) {
		// Passes a null brManagerNo and keeps only the first row of the result, or null if there
		// is none.
		return first(selectBctlByBankNoAndBrManagerNo(bankNo, null));
	}

	@Override
	public List<BctlVO> selectBctlByBankNoAndBrManagerNo(String bankNo, String brManagerNo) {
		return selectBctl(null, null, bankNo, brManagerNo);
	}

	@Override
	public List<BctlVO> selectBctlByBank(BctlVO bctlVO) {
		return daoUtil.list("BCTL", bctlVO, BctlVO.class, "BANK_NO", "BR_NAME");
	}

	@Override
	public List<BctlVO> getBrListByBrNo(String brNo, String brManagerNo) {
		BctlVO org = selectBctlByBrNo(brNo, brManagerNo);
		// When brNo is not found, the tree query starts from a null ID rather than returning
		// early.
		return daoUtil.tree("BCTL", "UP_BR_ID", org == null ? null : org.getId(), BctlVO.class);
	}

	@Override
	public List<BctlVO> selectBrManager() {
		return orgService.getBrManagerList();
	}

	@Override
	public Page selectFuncInfoByRoleNo(String roleNo, String brManagerNo, int pageNo, int pageSize) {
		// Pages the resources linked to any role with this number in this top-level institution.
		// Both values bind to ROLE_INFO columns, in that order.
		return daoUtil.query("SELECT * FROM FUNC_INFO WHERE ID IN (SELECT F.FUNC_ID FROM ROLE_FUNC_REL F JOIN ROLE_INFO R ON R.ID=F.ROLE_ID"
				+ " WHERE R.ROLE_NO=? AND R.BR_MANAGER_NO=?)", FuncInfoVO.class, pageNo, pageSize, roleNo, brManagerNo);
	}

	@Override
	public Page selectFuncInfoByRoleNoAndBrNo(String roleNo, String brNo, String brManagerNo, int pageNo, int pageSize) {
		// Both lookups may return null, and their IDs are then passed on as null. The complete
		// resource list is paged afterwards.
		BctlVO org = selectBctlByBrNo(brNo, brManagerNo);
		RoleInfoVO role = selectRoleByRoleNo(roleNo, brManagerNo);
		return DaoUtil.pageOf(roleService.selectFuncByRoleId(org == null ? null : org.getId(), role == null ? null : role.getId()), pageNo,
				pageSize);
	}

	@Override
	public RoleInfoVO selectRoleByRoleNo(String roleNo, String brManagerNo) {
		RoleInfoVO example = new RoleInfoVO();
		example.setRoleNo(roleNo);
		example.setBrManagerNo(brManagerNo);
		return first(roleService.selectByExample(example));
	}

	@Override
	public List<TlrInfoVO> selectTLRInfoByRoleNoAndBrNo(RoleInfoVO roleInfoVO, int pageNo, int pageSize) {
		// brManagerNo is bound twice: first to filter the operator view, then to filter the role.
		// Only the rows of the requested page are returned, without the paging totals.
		return daoUtil.query("SELECT * FROM TLR_INFO_VIEW WHERE BR_NO=? AND BR_MANAGER_NO=? AND ID IN (SELECT T.TLR_ID FROM TLR_ROLE T"
				+ " JOIN ROLE_INFO R ON R.ID=T.ROLE_ID WHERE R.ROLE_NO=? AND R.BR_MANAGER_NO=?)", TlrInfoVO.class, pageNo, pageSize,
				roleInfoVO.getBrNo(), roleInfoVO.getBrManagerNo(), roleInfoVO.getRoleNo(), roleInfoVO.getBrManagerNo()).getRows();
	}

	@Override
	public List<RoleInfoVO> selectRoleListByBrNo(String brNo, String brManagerNo) {
		RoleInfoVO example = new RoleInfoVO();
		example.setBrNo(brNo);
		example.setBrManagerNo(brManagerNo);
		return roleService.selectByExample(example);
	}

	@Override
	public Page selectRoleByLike(int pageNo, int pageSize, RoleInfoVO roleInfoVO) {
		return daoUtil.page("ROLE_INFO", roleInfoVO, RoleInfoVO.class, pageNo, pageSize, "ROLE_NO", "ROLE_NAME");
	}

	@Override
	public AppVO selectAppByFuncId(String funcId) {
		// Finds the application owning a resource through FUNC_INFO.APP_ID. Returns null if the
		// resource ID is unknown.
		return first(daoUtil.find("SELECT A.* FROM APP_INFO A JOIN FUNC_INFO F ON F.APP_ID=A.ID WHERE F.ID=?", AppVO.class, funcId));
	}

	/**
	 * This shared helper fills one BctlVO example and leaves each argument it was not given as
	 * null. Its callers differ only in which of brNo, brClass and bankNo they pass.
	 */
	private List<BctlVO> selectBctl(String brNo, String brClass, String bankNo, String brManagerNo) {
		BctlVO example = new BctlVO();
		example.setBrNo(brNo);
		example.setBrClass(brClass);
		example.setBankNo(bankNo);
		example.setBrManagerNo(brManagerNo);
		return orgService.selectByExample(example);
	}

	private static <T> T first(List<T> list) {
		// Returns null for an empty list and otherwise the first element; any later elements are
		// ignored.
		return list.isEmpty() ? null : list.get(0);
	}
}
