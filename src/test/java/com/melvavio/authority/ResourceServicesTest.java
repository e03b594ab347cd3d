/*
 * Tests systems, resources, organisation permissions and initial data. The app and func helpers
 * add a row with names derived from its code and return it with the id that add set. Tests that
 * need a logged-in operator put role or user data into ContextUtil, and clearContext empties it
 * after each test so nothing carries over.
 */
package com.melvavio.authority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.melvavio.authority.common.ContextHolder;
import com.melvavio.authority.entity.AppVO;
import com.melvavio.authority.entity.BranchFuncRelVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.InitVO;
import com.melvavio.authority.service.AppService;
import com.melvavio.authority.service.BranchFuncRelService;
import com.melvavio.authority.service.CommonService;
import com.melvavio.authority.service.FuncService;
import com.melvavio.scube.util.ContextUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ResourceServicesTest extends ContextTestBase {

	private final AppService appService = CONTEXT.getBean(AppService.class);

	private final FuncService funcService = CONTEXT.getBean(FuncService.class);

	static AppVO app(AppService appService, String code) {
		AppVO app = new AppVO();
		app.setAppCode(code);
		app.setAppName(code + "系统");
		app.setAppUrl("http://front/" + code);
		app.setAppBusUrl("http://bus/" + code);
		assertTrue(appService.add(app));
		return app;
	}

	static FuncInfoVO func(FuncService funcService, String code, String appId, FuncInfoVO up) {
		FuncInfoVO func = new FuncInfoVO();
		func.setFuncCode(code);
		func.setFuncName(code + "菜单");
		func.setAppId(appId);
		func.setUpFuncId(up == null ? null : up.getId());
		assertTrue(funcService.add(func));
		return func;
	}

	private static List<String> ids(List<FuncInfoVO> funcs) {
		return funcs.stream().map(FuncInfoVO::getId).sorted().collect(Collectors.toList());
	}

	@After
	public void clearContext() {
		ContextUtil.clear();
	}

	@Test
	public void addedSystemIsFoundBySelect() {
		AppVO app = app(appService, "APP_S");
		AppVO example = new AppVO();
		example.setAppCode("APP_S");
		assertEquals(app.getId(), ((AppVO) appService.select(1, 10, example).getRows().get(0)).getId());
	}

	@Test
	public void resourceChainGivesLowerFuncsAndOperatorsTopFuncsAndMenu() {
		String appId = app(appService, "APP_F").getId();
		FuncInfoVO top = func(funcService, "F1", appId, null);
		FuncInfoVO mid = func(funcService, "F11", appId, top);
		FuncInfoVO low = func(funcService, "F111", appId, mid);
		FuncInfoVO otherTop = func(funcService, "F2", appId, null);
		// getLowerFunc returns every descendant at any depth, but not the resource itself.
		assertEquals(ids(Arrays.asList(mid, low)), ids(funcService.getLowerFunc(top)));
		JdbcTemplate jdbc = CONTEXT.getBean(JdbcTemplate.class);
		// Grants role R_F the resources top and mid directly in ROLE_FUNC_REL, bypassing
		// RoleService.
		jdbc.update("INSERT INTO ROLE_FUNC_REL (ROLE_ID, FUNC_ID) VALUES ('R_F', ?), ('R_F', ?)", top.getId(), mid.getId());
		// The following calls then run for an operator holding role R_F.
		ContextUtil.put(ContextHolder.scube_RoleInfoList, JSON.parse("[{\"tlrId\":\"T1\",\"roleId\":\"R_F\"}]"));
		// Only top counts: mid has a parent, and otherTop is not granted to R_F.
		assertEquals(ids(Collections.singletonList(top)), ids(funcService.getTopFunc()));
		FuncInfoVO menu = new FuncInfoVO();
		menu.setAppId(appId);
		// The menu for the system lists every granted resource, top and mid, but not the ungranted
		// low.
		assertEquals(ids(Arrays.asList(top, mid)), ids(funcService.selectAppByTlrList(menu)));
		assertTrue(ids(funcService.getTopFunc()).indexOf(otherTop.getId()) < 0);
	}

	@Test
	public void organisationPermissionsAreReplaced() {
		BranchFuncRelService relService = CONTEXT.getBean(BranchFuncRelService.class);
		String appId = app(appService, "APP_B").getId();
		FuncInfoVO a = func(funcService, "B1", appId, null);
		FuncInfoVO b = func(funcService, "B2", appId, null);
		relService.update(Arrays.asList(rel(a), rel(b)), "BR_B");
		// The second update replaces the first, so only B2 remains for BR_B.
		relService.update(Collections.singletonList(rel(b)), "BR_B");
		FuncInfoVO example = new FuncInfoVO();
		example.setBrId("BR_B");
		assertEquals(ids(Collections.singletonList(b)), ids(relService.select(example)));
	}

	private static BranchFuncRelVO rel(FuncInfoVO func) {
		BranchFuncRelVO rel = new BranchFuncRelVO();
		rel.setFuncId(func.getId());
		return rel;
	}

	@Test
	public void initDataCarriesOperatorDictionariesAndBusinessUrl() {
		app(appService, "APP_I");
		ContextUtil.put(ContextHolder.scube_UserInfo, JSON.parse("{\"id\":\"U1\",\"tlrNo\":\"T001\"}"));
		// The URL passed is APP_I's front URL, so the returned business URL is the one stored for
		// APP_I.
		InitVO init = CONTEXT.getBean(CommonService.class).getInitData("http://front/APP_I");
		assertEquals("T001", init.getUserInfo().getTlrNo());
		// The item at index 1 of the BR_CLASS dictionary must carry the name shown.
		assertEquals("分行", init.getDictMap().get("BR_CLASS").getItems().get(1).getDictName());
		assertEquals("http://bus/APP_I", init.getAppBusUrl());
	}
}
