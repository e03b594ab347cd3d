/*
 * Provides single-table data access on JdbcTemplate. values() turns a bean's non-null, non-empty
 * properties into an ordered column-to-value map, and insert, update and page build their SQL from
 * it. page and list feed query, which counts the unpaged SQL and then fetches rows with
 * LIMIT/OFFSET. find maps rows back through BeanPropertyRowMapper. replace rewrites relation
 * tables, and tree walks a parent-id hierarchy with a recursive query.
 */
package com.melvavio.utils;

import com.melvavio.base.common.beans.Page;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * 单表增改查：实体字段按驼峰对应表的下划线列，示例对象的非空字段作等值条件；分页查询
 */
@Component
public class DaoUtil {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Maps each table name to its column names. Each entry is filled once from result-set metadata
	 * and kept for the bean's lifetime.
	 */
	private final Map<String, Set<String>> columns = new ConcurrentHashMap<>();

	/**
	 * 新增一行，id为空时生成
	 */
	public boolean insert(String table, Object vo) {
		BeanWrapper bean = new BeanWrapperImpl(vo);
		// Only a writable id that is null or empty gets a generated value, a random UUID with its
		// dashes removed (32 hex characters). The cast requires id to be a String.
		if (bean.isWritableProperty("id") && StringUtils.isEmpty((String) bean.getPropertyValue("id"))) {
			bean.setPropertyValue("id", UUID.randomUUID().toString().replace("-", ""));
		}
		Map<String, Object> values = values(table, vo);
		return jdbcTemplate.update("INSERT INTO " + table + " (" + String.join(",", values.keySet()) + ") VALUES ("
				+ StringUtils.repeat("?", ",", values.size()) + ")", values.values().toArray()) > 0;
	}

	/**
	 * 按id修改传入的非空字段
	 */
	public boolean update(String table, Object vo) {
		Map<String, Object> values = values(table, vo);
		// ID is taken out of the SET list and bound last. For {ROLE_NAME, BR_NO, ID} the SQL
		// becomes UPDATE t SET ROLE_NAME=?,BR_NO=? WHERE ID=?.
		Object id = values.remove("ID");
		List<Object> args = new ArrayList<>(values.values());
		args.add(id);
		// With nothing but ID set, no statement runs and the method returns false.
		return !values.isEmpty() && jdbcTemplate.update("UPDATE " + table + " SET " + String.join("=?,", values.keySet())
				+ "=? WHERE ID=?", args.toArray()) > 0;
	}

	public <T> T get(String table, Class<T> type, String id) {
		// Returns null when no row matches. More than one row raises
		// IncorrectResultSizeDataAccessException.
		return DataAccessUtils.singleResult(find("SELECT * FROM " + table + " WHERE ID=?", type, id));
	}

	public <T> List<T> list(String table, Object example, Class<T> type, String... likeColumns) {
		// A page size of 0 returns all rows, though the count query still runs.
		return page(table, example, type, 0, 0, likeColumns).getRows();
	}

	/**
	 * 示例对象非空字段的等值匹配，likeColumns中的列按包含匹配
	 */
	public <T> Page<T> page(String table, Object example, Class<T> type, int pageNo, int pageSize, String... likeColumns) {
		Map<String, Object> values = values(table, example);
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table).append(" WHERE 1=1");
		for (Map.Entry<String, Object> value : values.entrySet()) {
			// likeColumns are compared with upper-case column names such as BR_NAME, not with
			// property names.
			boolean like = Arrays.asList(likeColumns).contains(value.getKey());
			sql.append(" AND ").append(value.getKey()).append(like ? " LIKE ?" : "=?");
			// Wrapping the value in % makes LIKE a contains match. The LinkedHashMap keeps values
			// in placeholder order.
			value.setValue(like ? "%" + value.getValue() + "%" : value.getValue());
		}
		return query(sql.toString(), type, pageNo, pageSize, values.values().toArray());
	}

	/**
	 * 已查出的全部行按页截取，页码规则同query
	 */
	public static <T> Page<T> pageOf(List<T> rows, int pageNo, int pageSize) {
		// Page 3 of size 10 over 25 rows gives from 20 and to 25. A page past the end gives an
		// empty sublist, and a pageNo below 1 counts as page 1.
		int from = pageSize > 0 ? Math.min((Math.max(pageNo, 1) - 1) * pageSize, rows.size()) : 0;
		int to = pageSize > 0 ? Math.min(from + pageSize, rows.size()) : rows.size();
		return new Page<>(pageNo, pageSize, rows.size(), rows.subList(from, to));
	}

	/**
	 * 分页查询，页码从1开始；每页数量不大于0时取全部
	 */
	public <T> Page<T> query(String sql, Class<T> type, int pageNo, int pageSize, Object... args) {
		Long total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM (" + sql + ") C", Long.class, args);
		List<Object> pageArgs = new ArrayList<>(Arrays.asList(args));
		if (pageSize > 0) {
			sql += " LIMIT ? OFFSET ?";
			pageArgs.add(pageSize);
			// Page 2 of size 10 gets offset 10.
			pageArgs.add((Math.max(pageNo, 1) - 1) * pageSize);
		}
		return new Page<>(pageNo, pageSize, total, find(sql, type, pageArgs.toArray()));
	}

	public <T> List<T> find(String sql, Class<T> type, Object... args) {
		return jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(type), args);
	}

	/**
	 * 关系表整体替换：删去keyColumn为key的行，再插入rows（每行按columns的顺序）
	 */
	public void replace(String table, String keyColumn, Object key, String columns, List<Object[]> rows) {
		jdbcTemplate.update("DELETE FROM " + table + " WHERE " + keyColumn + "=?", key);
		jdbcTemplate.batchUpdate("INSERT INTO " + table + " (" + columns + ") VALUES (" + StringUtils.repeat("?", ",", columns.split(",").length)
				+ ")", rows);
	}

	/**
	 * 该节点及其所有下级节点（本节点在前），upColumn为上级ID列
	 */
	public <T> List<T> tree(String table, String upColumn, String id, Class<T> type) {
		// The given id is level 0 and each child is one level deeper, so ordering by level puts
		// the node first and its descendants after it.
		return find("WITH RECURSIVE T(ID, LVL) AS (SELECT ID, 0 FROM " + table + " WHERE ID=? UNION ALL SELECT C.ID, T.LVL + 1 FROM "
				+ table + " C JOIN T ON C." + upColumn + "=T.ID) SELECT X.* FROM " + table + " X JOIN T ON X.ID=T.ID ORDER BY T.LVL", type, id);
	}

	private Map<String, Object> values(String table, Object vo) {
		// A WHERE 1=0 query returns no rows but still exposes the column metadata.
		Set<String> tableColumns = columns.computeIfAbsent(table, t -> jdbcTemplate.query("SELECT * FROM " + t + " WHERE 1=0", rs -> {
			Set<String> names = new HashSet<>();
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				names.add(rs.getMetaData().getColumnName(i));
			}
			return names;
		}));
		Map<String, Object> values = new LinkedHashMap<>();
		if (vo == null) {
			return values;
		}
		BeanWrapper bean = new BeanWrapperImpl(vo);
		for (PropertyDescriptor property : bean.getPropertyDescriptors()) {
			// brManagerNo becomes BR_MANAGER_NO. Properties without a matching column are dropped.
			String column = property.getName().replaceAll("([A-Z])", "_$1").toUpperCase();
			Object value = bean.getPropertyValue(property.getName());
			if (tableColumns.contains(column) && value != null && !"".equals(value)) {
				values.put(column, value);
			}
		}
		return values;
	}
}
