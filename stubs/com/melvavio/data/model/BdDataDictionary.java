package com.melvavio.data.model;

/**
 * Stand-in for the scube framework's class of this name, which is not served by any registry:
 * one dictionary item.
 */
public class BdDataDictionary {

	private String id;

	private String dictType;

	private String dictCode;

	private String dictName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDictType() {
		return dictType;
	}

	public void setDictType(String dictType) {
		this.dictType = dictType;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public String getDictName() {
		return dictName;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}
}
