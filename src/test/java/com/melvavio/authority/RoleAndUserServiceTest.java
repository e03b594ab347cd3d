/*
 * Tests roles and operators across a head office and a branch. The role and user helpers build
 * rows from an organisation's branch and head-office numbers, and user returns the object that add
 * filled. The tests cover three areas. The first is a role's resources limited by a branch's
 * permissions, together with the roles a branch may configure. The second is encrypted storage,
 * role links and the view's organisation names. The third is password changes.
 */
package com.melvavio.authority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.entity.BranchFuncRelVO;
import com.melvavio.authority.entity.FuncInfoVO;
import com.melvavio.authority.entity.RoleInfoVO;
import com.melvavio.authority.entity.TlrInfoVO;
import com.melvavio.authority.entity.UserInfo;
import com.melvavio.authority.service.AppService;
import com.melvavio.authority.service.BranchFuncRelService;
import com.melvavio.authority.service.FuncService;
import com.melvavio.authority.service.OrgService;
import com.melvavio.authority.service.PasswordService;
import com.melvavio.authority.service.RoleService;
import com.melvavio.authority.service.UserService;
import com.melvavio.scube.exception.ScubeBizException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class RoleAndUserServiceTest extends ContextTestBase {

	private final OrgService orgService = CONTEXT.getBean(OrgService.class);

	private final RoleService roleService = CONTEXT.getBean(RoleService.class);

	private final UserService userService = CONTEXT.getBean(UserService.class);

	static RoleInfoVO role(RoleService roleService, String roleNo, BctlVO org) {
		RoleInfoVO role = new RoleInfoVO();
		role.setRoleNo(roleNo);
		role.setRoleName(roleNo + "角色");
		role.setBrNo(org.getBrNo());
		role.setBrManagerNo(org.getBrManagerNo());
		// The result of add is not asserted. The generated id is read later from this same object.
		roleService.add(role);
		return role;
	}

	static UserInfo user(UserService userService, String tlrNo, BctlVO org) {
		UserInfo user = new UserInfo();
		user.setTlrNo(tlrNo);
		user.setTlrName(tlrNo + "名");
		user.setBrNo(org.getBrNo());
		user.setBrManagerNo(org.getBrManagerNo());
		// The plain password is pw plus the operator number, and add encrypts it in place.
		user.setPassword("pw" + tlrNo);
		return userService.add(user);
	}

	private static List<String> roleNos(List<?> roles) {
		return roles.stream().map(r -> ((RoleInfoVO) r).getRoleNo()).sorted().collect(Collectors.toList());
	}

	@Test
	public void rolesResourcesWithinPermissionsAndRolesALowerOrganisationSees() {
		BctlVO head = OrgServiceTest.org(orgService, "R100", orgService.getBrManagerClass(), null);
		BctlVO branch = OrgServiceTest.org(orgService, "R110", "2", head);
		RoleInfoVO headRole = role(roleService, "RH", head);
		role(roleService, "RB", branch);
		FuncService funcService = CONTEXT.getBean(FuncService.class);
		String appId = ResourceServicesTest.app(CONTEXT.getBean(AppService.class), "APP_R").getId();
		FuncInfoVO allowed = ResourceServicesTest.func(funcService, "R1", appId, null);
		FuncInfoVO other = ResourceServicesTest.func(funcService, "R2", appId, null);
		BranchFuncRelVO rel = new BranchFuncRelVO();
		rel.setFuncId(allowed.getId());
		// Branch R110 may use only R1.
		CONTEXT.getBean(BranchFuncRelService.class).update(Collections.singletonList(rel), branch.getId());
		roleService.distributeFunc(Arrays.asList(allowed, other), headRole.getId(), "1", head.getId());
		// headRole holds R1 and R2, but seen from the branch only R1 passes the permission filter.
		List<FuncInfoVO> funcs = roleService.selectFuncByRoleId(branch.getId(), headRole.getId());
		assertEquals(Collections.singletonList(allowed.getId()), funcs.stream().map(FuncInfoVO::getId).collect(Collectors.toList()));
		UserInfo branchUser = new UserInfo();
		branchUser.setBrNo("R110");
		branchUser.setBrManagerNo("R100");
		// From R110 the branch and its head office R100 are searched, which gives RB and RH.
		assertEquals(Arrays.asList("RB", "RH"), roleNos(roleService.selectConfigurateRole(1, 10, branchUser).getRows()));
		branchUser.setBrNo("R100");
		// With branch number R100 only the head office matches, and it has no upper organisation,
		// so only RH is returned.
		assertEquals(Collections.singletonList("RH"), roleNos(roleService.selectConfigurateRole(1, 10, branchUser).getRows()));
	}

	@Test
	public void operatorIsStoredEncryptedHoldsRolesAndListsWithOrganisation() {
		BctlVO head = OrgServiceTest.org(orgService, "U100", orgService.getBrManagerClass(), null);
		BctlVO branch = OrgServiceTest.org(orgService, "U110", "2", head);
		UserInfo user = user(userService, "U01", branch);
		// The stored password equals the encryption of the plain one, and the object that add
		// returned no longer holds the plain text.
		assertEquals(CONTEXT.getBean(PasswordService.class).encrypt("pwU01"), userService.selectUserInfoById(user.getId()).getPassword());
		assertNotEquals("pwU01", user.getPassword());
		userService.configurateRole(user, Arrays.asList(role(roleService, "UA", branch), role(roleService, "UB", head)));
		assertEquals(Arrays.asList("UA", "UB"), roleNos(userService.getRoleInfoListByUserId(user.getId())));
		UserInfo example = new UserInfo();
		example.setTlrNo("U01");
		TlrInfoVO row = userService.selectByExample(example).get(0);
		// The view supplies the branch name, the branch class and the head office's name.
		assertEquals(Arrays.asList("U110行", "2", "U100行"), Arrays.asList(row.getBrName(), row.getBrClass(), row.getBrManagerName()));
	}

	@Test
	public void passwordChangesWithRightOldPasswordOnly() {
		UserInfo user = user(userService, "P01", OrgServiceTest.org(orgService, "P100", "1", null));
		UserInfo change = new UserInfo();
		change.setId(user.getId());
		change.setPassword("pwP01");
		// The old password is right, so the change to newpw succeeds.
		userService.changePassword(change, "newpw");
		try {
			// The same old password is now wrong, so the change is refused and the stored password
			// stays the encryption of newpw.
			userService.changePassword(change, "other");
			fail("refused expected");
		} catch (ScubeBizException e) {
			assertEquals(CONTEXT.getBean(PasswordService.class).encrypt("newpw"), userService.selectUserInfoById(user.getId()).getPassword());
		}
	}
}
