/*
 * Holds one field configuration, with an ID, a code, a display name and the name of the table it
 * belongs to. ColumnConfigServiceImpl uses it as a row of COLUMN_CONFIG and as the example for
 * listing and paging.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 字段配置
 */
public class ColumnConfigVO {

	@ApiModelProperty("字段ID")
	private String id;

	@ApiModelProperty("字段编号")
	private String columnCode;

	@ApiModelProperty("字段名称")
	private String columnName;

	@ApiModelProperty("所属表名")
	private String tableName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getColumnCode() {
		return columnCode;
	}

	public void setColumnCode(String columnCode) {
		this.columnCode = columnCode;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
}
