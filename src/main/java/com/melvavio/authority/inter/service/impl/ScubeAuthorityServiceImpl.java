/*
 * Answers authority queries from other systems, wrapping each result in a UserBaseResponse with
 * the success code. It looks up applications through AppService and institutions through
 * OrgService, and reads users through UserService. Resource and subtree queries go straight to
 * DaoUtil. No path builds a failure code, so errors reach the caller only as exceptions.
 */
package com.melvavio.authority.inter.service.impl;

import com.melvavio.authority.entity.AppVO;
import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.TlrInfoVO;
import com.melvavio.authority.entity.UserBaseResponse;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.authority.inter.service.ScubeAuthorityService;
import com.melvavio.authority.service.AppService;
import com.melvavio.authority.service.OrgService;
import com.melvavio.authority.service.UserService;
import com.melvavio.utils.DaoUtil;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScubeAuthorityServiceImpl implements ScubeAuthorityService {

	/** 返回码：成功 */
	private static final String SUCCESS = "0000";

	@Autowired
	private DaoUtil daoUtil;

	@Autowired
	private AppService appService;

	@Autowired
	private OrgService orgService;

	@Autowired
	private UserService userService;

	@Override
	public UserBaseResponse<List<AppVO>> selectAppByAppCode(String appCode) {
		AppVO example = new AppVO();
		example.setAppCode(appCode);
		return success(appService.selectApp(example));
	}

	@Override
	public UserBaseResponse<List<FuncInfoVO>> selectFuncByTlrId(String tlrId) {
		// Returns the resources linked through ROLE_FUNC_REL to any role the operator holds in
		// TLR_ROLE. Because IN is used, a resource shared by two roles appears only once.
		return success(daoUtil.find("SELECT * FROM FUNC_INFO WHERE ID IN (SELECT F.FUNC_ID FROM ROLE_FUNC_REL F JOIN TLR_ROLE T"
				+ " ON T.ROLE_ID=F.ROLE_ID WHERE T.TLR_ID=?)", FuncInfoVO.class, tlrId));
	}

	@Override
	public UserBaseResponse<List<BctlVO>> selectBrChildren(String brId) {
		// Walks BCTL through UP_BR_ID starting at brId, and wraps the rows exactly as DaoUtil.tree
		// returns them.
		return success(daoUtil.tree("BCTL", "UP_BR_ID", brId, BctlVO.class));
	}

	@Override
	public UserBaseResponse<List<TlrInfoVO>> selectUserByBrId(String brId) {
		BctlVO org = orgService.selectBctlById(brId);
		// An unknown institution ID still returns the success code, with an empty list rather than
		// null data.
		if (org == null) {
			return success(Collections.emptyList());
		}
		UserInfo example = new UserInfo();
		example.setBrNo(org.getBrNo());
		// Users are matched by the institution's number and top-level number, not by its ID, so
		// both are copied from the row just read.
		example.setBrManagerNo(org.getBrManagerNo());
		return success(userService.selectByExample(example));
	}

	/**
	 * Every response passes through here, so code, message and data are set together in one place.
	 */
	private static <T> UserBaseResponse<T> success(T data) {
		UserBaseResponse<T> response = new UserBaseResponse<>();
		response.setCode(SUCCESS);
		response.setMsg("成功");
		response.setData(data);
		return response;
	}
}
