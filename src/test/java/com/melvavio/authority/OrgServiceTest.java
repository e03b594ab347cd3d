/*
 * Tests organisation maintenance. A three-level chain checks downward and upward lookups and the
 * head-office list, and an add without a branch number must be refused with the configured
 * message.
 */
package com.melvavio.authority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvavio.authority.entity.BctlVO;
import com.melvavio.authority.service.OrgService;
import com.melvavio.scube.exception.ScubeBizException;
import com.melvavio.utils.PropertiesUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrgServiceTest extends ContextTestBase {

	private final OrgService orgService = CONTEXT.getBean(OrgService.class);

	static BctlVO org(OrgService orgService, String brNo, String brClass, BctlVO up) {
		BctlVO org = new BctlVO();
		org.setBrNo(brNo);
		org.setBrName(brNo + "行");
		org.setBrClass(brClass);
		// A head office uses its own number as head-office number. Lower organisations inherit
		// that number and point upBrId at their parent, which must already have an id.
		org.setBrManagerNo(up == null ? brNo : up.getBrManagerNo());
		org.setUpBrId(up == null ? null : up.getId());
		assertTrue(orgService.add(org));
		return org;
	}

	@Test
	public void threeLevelChainGivesChildrenUpListAndHeadOffices() {
		BctlVO head = org(orgService, "O100", orgService.getBrManagerClass(), null);
		BctlVO branch = org(orgService, "O110", "2", head);
		BctlVO sub = org(orgService, "O111", "3", branch);
		// getBrChildren returns the node first and then its descendants by depth. getBrUpList
		// returns the parent, then the grandparent, without the node itself.
		assertEquals(Arrays.asList(head.getId(), branch.getId(), sub.getId()), orgService.getBrChildren(head.getId()));
		assertEquals(Arrays.asList(branch.getId(), head.getId()), orgService.getBrUpList(sub.getId()));
		List<BctlVO> managers = orgService.getBrManagerList();
		assertTrue(managers.stream().anyMatch(o -> o.getId().equals(head.getId())));
		assertFalse(managers.stream().anyMatch(o -> o.getId().equals(branch.getId())));
		assertEquals(head.getId(), orgService.getBrManager("O100").getId());
	}

	@Test
	public void addWithoutBrNoIsRefused() {
		try {
			org(orgService, "", "2", null);
			fail("refused expected");
		} catch (ScubeBizException e) {
			// The message is the configured common.requirdMsg prefix, followed by the field label
			// and a <br/> break.
			assertEquals(CONTEXT.getBean(PropertiesUtil.class).getProperty("common.requirdMsg") + "机构编号<br/>", e.getMessage());
		}
	}
}
