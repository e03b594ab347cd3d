/*
 * Adds a dictionary item, finds it by type, deletes it, and checks that the type then counts no
 * rows. For the counts to match, TEST_TYPE must hold no other rows in the shared context.
 */
package com.melvavio.authority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.authority.service.DictionaryService;
import com.melvavio.data.model.BdDataDictionary;

import java.util.List;

import org.junit.Test;

public class DictionaryServiceTest extends ContextTestBase {

	private final DictionaryService dictionaryService = CONTEXT.getBean(DictionaryService.class);

	@Test
	public void addedItemIsFoundByTypeThenDeleted() {
		BdDataDictionary item = new BdDataDictionary();
		item.setDictType("TEST_TYPE");
		item.setDictCode("A");
		item.setDictName("甲");
		assertTrue(dictionaryService.add(item));
		BdDataDictionary example = new BdDataDictionary();
		example.setDictType("TEST_TYPE");
		List<?> rows = dictionaryService.select(1, 10, example).getRows();
		assertEquals(1, rows.size());
		assertEquals("甲", ((BdDataDictionary) rows.get(0)).getDictName());
		assertTrue(dictionaryService.delete(item));
		assertEquals(0, dictionaryService.select(1, 10, example).getTotalCount());
	}
}
