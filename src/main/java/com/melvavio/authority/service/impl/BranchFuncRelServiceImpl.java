/*
 * Reads and rewrites the resource links of one institution in BRANCH_FUNC_REL. select joins the
 * links to FUNC_INFO, and update replaces the institution's whole set through DaoUtil.replace.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.entity.BranchFuncRelVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.service.BranchFuncRelService;
import com.melvavio.utils.DaoUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BranchFuncRelServiceImpl implements BranchFuncRelService {

	@Autowired
	private DaoUtil daoUtil;

	@Override
	public List<FuncInfoVO> select(FuncInfoVO funcInfoVO) {
		// Only the argument's brId is bound; its other fields are not used.
		return daoUtil.find("SELECT * FROM FUNC_INFO WHERE ID IN (SELECT FUNC_ID FROM BRANCH_FUNC_REL WHERE BR_ID=?)", FuncInfoVO.class,
				funcInfoVO.getBrId());
	}

	@Override
	public void update(List<BranchFuncRelVO> branchFuncRelVOList, String brId) {
		// Each item becomes a row {brId, funcId}. For example, brId B with items F1 and F2 yields
		// the rows (B, F1) and (B, F2). Any institution stored in the items is ignored.
		daoUtil.replace("BRANCH_FUNC_REL", "BR_ID", brId, "BR_ID,FUNC_ID",
				branchFuncRelVOList.stream().map(rel -> new Object[] { brId, rel.getFuncId() }).collect(Collectors.toList()));
	}
}
