/*
 * Checks that field settings and field values can be added, partly updated and found again through
 * ColumnConfigService and ColumnValueService in the shared context.
 */
package com.melvavio.authority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.authority.entity.ColumnConfigVO;
import com.melvavio.authority.entity.ColumnValueVO;
import com.melvavio.authority.service.ColumnConfigService;
import com.melvavio.authority.service.ColumnValueService;

import org.junit.Test;

public class ColumnServicesTest extends ContextTestBase {

	@Test
	public void fieldSettingIsAddedUpdatedAndFoundAgain() {
		ColumnConfigService service = CONTEXT.getBean(ColumnConfigService.class);
		ColumnConfigVO config = new ColumnConfigVO();
		config.setColumnCode("SEX");
		config.setColumnName("性别");
		assertTrue(service.add(config));
		ColumnConfigVO change = new ColumnConfigVO();
		// The change carries only the id filled in by add and a new table name. The found row must
		// therefore still hold the original name alongside TLR_INFO.
		change.setId(config.getId());
		change.setTableName("TLR_INFO");
		assertTrue(service.update(change));
		ColumnConfigVO example = new ColumnConfigVO();
		example.setColumnCode("SEX");
		ColumnConfigVO found = service.selectColumnConfig(example).get(0);
		assertEquals("性别/TLR_INFO", found.getColumnName() + "/" + found.getTableName());
	}

	@Test
	public void fieldValueIsAddedUpdatedAndFoundAgain() {
		ColumnValueService service = CONTEXT.getBean(ColumnValueService.class);
		ColumnValueVO value = new ColumnValueVO();
		value.setColumnId("C_SEX");
		value.setValueCode("M");
		value.setValueName("男");
		assertTrue(service.add(value));
		ColumnValueVO change = new ColumnValueVO();
		// Only the value name changes. select then reads the first page of ten rows for column
		// C_SEX.
		change.setId(value.getId());
		change.setValueName("男性");
		assertTrue(service.update(change));
		ColumnValueVO example = new ColumnValueVO();
		example.setColumnId("C_SEX");
		assertEquals("男性", ((ColumnValueVO) service.select(1, 10, example).getRows().get(0)).getValueName());
	}
}
