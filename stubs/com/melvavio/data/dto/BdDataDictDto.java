package com.melvavio.data.dto;

import com.melvavio.data.model.BdDataDictionary;

import java.util.List;

/**
 * Stand-in for the scube framework's class of this name, which is not served by any registry:
 * one dictionary type with its items.
 */
public class BdDataDictDto {

	private String dictType;

	private List<BdDataDictionary> items;

	public BdDataDictDto(String dictType, List<BdDataDictionary> items) {
		this.dictType = dictType;
		this.items = items;
	}

	public String getDictType() {
		return dictType;
	}

	public List<BdDataDictionary> getItems() {
		return items;
	}
}
