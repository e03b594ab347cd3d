/*
 * Maintains operators. Writes go to TLR_INFO, while example and page reads use TLR_INFO_VIEW so
 * rows carry organisation names. PasswordService encrypts the password on add and on each change,
 * and each role assignment replaces all of the operator's TLR_ROLE rows.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.common.ContextHolder;
import com.melvavio.authority.entity.RoleInfoVO;
import com.melvavio.authority.entity.TlrInfoVO;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.authority.service.PasswordService;
import com.melvavio.authority.service.UserService;
import com.melvavio.base.common.beans.Page;
import com.melvavio.scube.exception.ScubeBizException;
import com.melvavio.utils.DaoUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

	private static final String TABLE = "TLR_INFO";

	/** 操作员连同所属机构、总行名称的视图 */
	private static final String VIEW = "TLR_INFO_VIEW";

	@Autowired
	private DaoUtil daoUtil;

	@Autowired
	private PasswordService passwordService;

	@Override
	public UserInfo add(UserInfo userInfo) {
		// Encrypts in place, so the returned object is the caller's own. It holds the encrypted
		// password and the id that DaoUtil.insert generates when the id is empty.
		userInfo.setPassword(passwordService.encrypt(userInfo.getPassword()));
		daoUtil.insert(TABLE, userInfo);
		return userInfo;
	}

	/**
	 * 口令只经修改口令接口更改
	 */
	@Override
	public boolean update(UserInfo userInfo) {
		// Nulling the password makes DaoUtil skip that column, so this update never overwrites the
		// stored password.
		userInfo.setPassword(null);
		userInfo.setUpdateDate(new Date());
		userInfo.setUpdateUserid(ContextHolder.getUserId());
		return daoUtil.update(TABLE, userInfo);
	}

	@Override
	public UserInfo selectUserInfoById(String id) {
		return daoUtil.get(TABLE, UserInfo.class, id);
	}

	@Override
	public List<TlrInfoVO> selectByExample(UserInfo userInfo) {
		return daoUtil.list(VIEW, userInfo, TlrInfoVO.class);
	}

	@Override
	public boolean configurateRole(UserInfo userInfo, List<RoleInfoVO> roleList) {
		// Removes all TLR_ROLE rows for the operator, then inserts one row per given role.
		daoUtil.replace("TLR_ROLE", "TLR_ID", userInfo.getId(), "TLR_ID,ROLE_ID",
				roleList.stream().map(role -> new Object[] { userInfo.getId(), role.getId() }).collect(Collectors.toList()));
		return true;
	}

	@Override
	public List<RoleInfoVO> getRoleInfoListByUserId(String userId) {
		return daoUtil.find("SELECT * FROM ROLE_INFO WHERE ID IN (SELECT ROLE_ID FROM TLR_ROLE WHERE TLR_ID=?)", RoleInfoVO.class, userId);
	}

	@Override
	public String changePassword(UserInfo userInfo, String newPassword) {
		UserInfo stored = selectUserInfoById(userInfo.getId());
		// Checks the old password by encrypting it and comparing with the stored value, so encrypt
		// must give the same output for the same input. A missing operator gets the same refusal.
		if (stored == null || !stored.getPassword().equals(passwordService.encrypt(userInfo.getPassword()))) {
			throw new ScubeBizException("原密码不正确");
		}
		adminChangePassword(userInfo, newPassword);
		return "密码修改成功";
	}

	@Override
	public void adminChangePassword(UserInfo userInfo, String newPassword) {
		// A fresh object with only id and password makes DaoUtil.update write just the PASSWORD
		// column. No old-password check happens here.
		UserInfo changed = new UserInfo();
		changed.setId(userInfo.getId());
		changed.setPassword(passwordService.encrypt(newPassword));
		daoUtil.update(TABLE, changed);
	}

	@Override
	public Page select(int pageNo, int pageSize, UserInfo user) {
		return daoUtil.page(VIEW, user, TlrInfoVO.class, pageNo, pageSize);
	}
}
