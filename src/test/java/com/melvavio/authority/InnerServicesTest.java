/*
 * Exercises the two inner-module services against one data set that createData builds once. The
 * first test looks up organisations, roles, resources and operators by their numbers and stores a
 * server status. The second looks up systems, resources, organisations and operators by code or
 * id. All codes begin with I, which keeps them apart from rows that other test classes add to the
 * shared context.
 */
package com.melvavio.authority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.authority.common.AuthorityConstants;
import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.entity.BranchFuncRelVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.RoleInfoVO;
import com.melvavio.authority.entity.TlrInfoVO;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.authority.inter.service.ScubeAuthorityService;
import com.melvavio.authority.inter.service.ScubeUserService;
import com.melvavio.authority.service.AppService;
import com.melvavio.authority.service.BranchFuncRelService;
import com.melvavio.authority.service.FuncService;
import com.melvavio.authority.service.OrgService;
import com.melvavio.authority.service.RoleService;
import com.melvavio.authority.service.UserService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A head office with a branch, role IA (head office, two resources) and IB (branch), operator I01
 * (branch, both roles) and I02 (head office, IA); the branch may use only the first resource.
 */
public class InnerServicesTest extends ContextTestBase {

	/**
	 * Set once in createData and read by both tests.
	 */
	private static BctlVO head;

	private static BctlVO branch;

	private static UserInfo headUser;

	private static FuncInfoVO allowed;

	@BeforeClass
	public static void createData() {
		OrgService orgService = CONTEXT.getBean(OrgService.class);
		RoleService roleService = CONTEXT.getBean(RoleService.class);
		UserService userService = CONTEXT.getBean(UserService.class);
		FuncService funcService = CONTEXT.getBean(FuncService.class);
		head = OrgServiceTest.org(orgService, "I100", orgService.getBrManagerClass(), null);
		branch = OrgServiceTest.org(orgService, "I110", "2", head);
		RoleInfoVO roleA = RoleAndUserServiceTest.role(roleService, "IA", head);
		RoleInfoVO roleB = RoleAndUserServiceTest.role(roleService, "IB", branch);
		String appId = ResourceServicesTest.app(CONTEXT.getBean(AppService.class), "APP_N").getId();
		allowed = ResourceServicesTest.func(funcService, "N1", appId, null);
		// IA gets both N1 and N2 under the head office, and the branch is then permitted only N1.
		roleService.distributeFunc(Arrays.asList(allowed, ResourceServicesTest.func(funcService, "N2", appId, null)), roleA.getId(), "1",
				head.getId());
		BranchFuncRelVO rel = new BranchFuncRelVO();
		rel.setFuncId(allowed.getId());
		CONTEXT.getBean(BranchFuncRelService.class).update(Collections.singletonList(rel), branch.getId());
		// I01 sits in the branch but holds both the head-office role and the branch role.
		userService.configurateRole(RoleAndUserServiceTest.user(userService, "I01", branch), Arrays.asList(roleA, roleB));
		headUser = RoleAndUserServiceTest.user(userService, "I02", head);
		userService.configurateRole(headUser, Collections.singletonList(roleA));
	}

	private static <T> List<String> values(List<?> rows, Function<T, String> value) {
		// Casts the raw rows and sorts the extracted values, so the assertions do not depend on
		// query order.
		@SuppressWarnings("unchecked")
		List<T> typed = (List<T>) rows;
		return typed.stream().map(value).sorted().collect(Collectors.toList());
	}

	@Test
	public void innerModuleFindsOrganisationsRolesResourcesAndStoresServerStatus() {
		ScubeUserService inner = CONTEXT.getBean(ScubeUserService.class);
		assertEquals(branch.getId(), inner.selectBctlByBrNo("I110", "I100").getId());
		// I01 belongs to branch I110, so its organisation is found by operator number.
		assertEquals(branch.getId(), inner.selectBctlByTlrNo("I01", "I100").getId());
		assertEquals(Arrays.asList("I100", "I110"), values(inner.getBrListByBrNo("I100", "I100"), BctlVO::getBrNo));
		BctlVO like = new BctlVO();
		like.setBrName("I11");
		// The org helper names each organisation after its number, so only I110's name contains
		// I11.
		assertEquals(Collections.singletonList("I110"), values(inner.selectBctlByLike(1, 10, like).getRows(), BctlVO::getBrNo));
		assertTrue(values(inner.selectBrManager(), BctlVO::getBrNo).contains("I100"));

		assertEquals(Arrays.asList("IA", "IB"), values(inner.selectRoleListByTlrNo("I01", "I100"), RoleInfoVO::getRoleNo));
		// IA holds both resources.
		assertEquals(2, inner.selectFuncInfoByRoleNo("IA", "I100", 1, 10).getTotalCount());
		assertEquals(Collections.singletonList(allowed.getId()),
				values(inner.selectFuncInfoByRoleNoAndBrNo("IA", "I110", "I100", 1, 10).getRows(), FuncInfoVO::getId));
		RoleInfoVO role = new RoleInfoVO();
		role.setRoleNo("IA");
		role.setBrNo("I110");
		role.setBrManagerNo("I100");
		// I01 holds IA and belongs to I110. I02 also holds IA but belongs to the head office, so
		// it is left out.
		assertEquals(Collections.singletonList("I01"), values(inner.selectTLRInfoByRoleNoAndBrNo(role, 1, 10), TlrInfoVO::getTlrNo));

		assertTrue(inner.serverControll("2"));
		// serverControll has written the status into SYS_PARAM under
		// AuthorityConstants.SERVER_STATUS.
		assertEquals("2", CONTEXT.getBean(JdbcTemplate.class).queryForObject("SELECT PARAM_VALUE FROM SYS_PARAM WHERE PARAM_KEY=?",
				String.class, AuthorityConstants.SERVER_STATUS));
	}

	@Test
	public void newInnerModuleWrapsSystemsResourcesOrganisationsAndOperators() {
		ScubeAuthorityService inner = CONTEXT.getBean(ScubeAuthorityService.class);
		assertEquals("APP_N", inner.selectAppByAppCode("APP_N").getData().get(0).getAppCode());
		// I02 holds only IA, which carries both N1 and N2.
		assertEquals(2, inner.selectFuncByTlrId(headUser.getId()).getData().size());
		assertEquals(Arrays.asList("I100", "I110"), values(inner.selectBrChildren(head.getId()).getData(), BctlVO::getBrNo));
		// I02 sits in the head office, so only I01 is listed for the branch.
		assertEquals(Collections.singletonList("I01"), values(inner.selectUserByBrId(branch.getId()).getData(), TlrInfoVO::getTlrNo));
	}
}
