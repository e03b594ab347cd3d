package com.melvavio.scube.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the scube framework's class of this name, which is not served by any registry:
 * what the current call carries, kept for the calling thread.
 */
public class ContextUtil {

	private static final String ROLE_INFO_LIST = "scube_RoleInfoList";

	private static final ThreadLocal<Map<String, Object>> CONTEXT = ThreadLocal.withInitial(HashMap::new);

	/**
	 * The value under key as clazz; a value that arrived as JSON is converted with fastjson.
	 */
	public static <T> T get(String key, Class<T> clazz) {
		return TypeUtils.cast(CONTEXT.get().get(key), clazz, ParserConfig.getGlobalInstance());
	}

	public static <T> List<T> getRoleInfoList(Class<T> clazz) {
		Object roles = CONTEXT.get().get(ROLE_INFO_LIST);
		return roles == null ? null : JSON.parseArray(JSON.toJSONString(roles), clazz);
	}

	public static void put(String key, Object value) {
		CONTEXT.get().put(key, value);
	}

	public static void remove(String key) {
		CONTEXT.get().remove(key);
	}

	public static void clear() {
		CONTEXT.remove();
	}
}
