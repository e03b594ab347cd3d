/*
 * Checks password rules through beans taken from the shared test context: encrypt must refuse a
 * blank password and an over-long malformed one with messages built from configured properties,
 * and must hash accepted input to a fixed digest. A third test checks that validating an object
 * graph with a cycle finishes and reports no errors.
 */
package com.melvavio.authority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvavio.authority.service.PasswordService;
import com.melvavio.scube.exception.ScubeBizException;
import com.melvavio.utils.PropertiesUtil;
import com.melvavio.utils.ValidateUtil;

import org.junit.Test;

public class ValidationTest extends ContextTestBase {

	private final PasswordService passwordService = CONTEXT.getBean(PasswordService.class);

	private final PropertiesUtil properties = CONTEXT.getBean(PropertiesUtil.class);

	@Test
	public void encryptRefusesEmptyPasswordAndDigestsByConfiguredType() {
		// A single space counts as empty, so the expected message is the required-field text
		// followed by the field label.
		assertRefused(properties.getProperty("common.requirdMsg") + "密码", " ");
		// SM3 test vector for "abc"
		assertEquals("66cd98555a29914d357efd6b254016d0357f5cb19ac2e02bde862d619ae48fc2", passwordService.encrypt("abc"));
	}

	@Test
	public void tooLongAndMalformedValueGivesBothMessagesJoined() {
		// Both failures are expected together, joined by the configured separator, so encrypt
		// reports every broken rule at once instead of stopping at the first one.
		String expected = "密码" + properties.getProperty("common.maxMsg") + properties.getProperty("common.separator") + "密码"
				+ properties.getProperty("common.regMsg");
		assertRefused(expected, "a b c d e f g h i j k l m n o p q");
	}

	@Test
	public void backReferenceIsWalkedOnce() {
		Node parent = new Node();
		parent.child = new Node();
		// This closes a cycle (parent to child and back to parent), so the test passes only if
		// validate returns without endless recursion and with an empty result.
		parent.child.parent = parent;
		assertTrue(CONTEXT.getBean(ValidateUtil.class).validate("node", parent).isEmpty());
	}

	public static class Node {
		private Node parent;

		private Node child;

		public Node getParent() {
			return parent;
		}

		public Node getChild() {
			return child;
		}
	}

	private void assertRefused(String message, String password) {
		try {
			passwordService.encrypt(password);
			fail("refused expected");
		} catch (ScubeBizException e) {
			// The refusal text always ends with "<br/>", so it is appended to the expected message
			// here.
			assertEquals(message + "<br/>", e.getMessage());
		}
	}
}
