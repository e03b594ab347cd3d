package com.melvavio.base.common.beans;

import java.util.List;

/**
 * Stand-in for the scube framework's class of this name, which is not served by any registry:
 * one page of a query.
 */
public class Page<T> {

	private int pageNo;

	private int pageSize;

	private long totalCount;

	private List<T> rows;

	public Page(int pageNo, int pageSize, long totalCount, List<T> rows) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		this.rows = rows;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public List<T> getRows() {
		return rows;
	}
}
