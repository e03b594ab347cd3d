/*
 * Holds one allowed value of a configured field. columnId links the value to its field, and
 * valueCode and valueName give its code and label. ColumnValueServiceImpl uses it as a
 * COLUMN_VALUE row and as a query example.
 */
package com.melvavio.authority.entity;

import com.melvavio.sso.anno.ApiModelProperty;

/**
 * 字段取值
 */
public class ColumnValueVO {

	@ApiModelProperty("取值ID")
	private String id;

	@ApiModelProperty("字段ID")
	private String columnId;

	@ApiModelProperty("取值编号")
	private String valueCode;

	@ApiModelProperty("取值名称")
	private String valueName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public String getValueCode() {
		return valueCode;
	}

	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}

	public String getValueName() {
		return valueName;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}
}
