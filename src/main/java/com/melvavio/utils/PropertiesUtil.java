/*
 * Loads authority.properties from the classpath root once, when the bean is built. It reads the
 * file as UTF-8 so non-ASCII values load intact, and later lookups read the in-memory copy.
 */
package com.melvavio.utils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.springframework.stereotype.Component;

/**
 * 配置读取：authority.properties（UTF-8）
 */
@Component
public class PropertiesUtil {

	private final Properties properties = new Properties();

	public PropertiesUtil() throws IOException {
		try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/authority.properties"), StandardCharsets.UTF_8)) {
			properties.load(reader);
		}
	}

	/**
	 * 取配置值，未配置时返回null
	 */
	public String getProperty(String key) {
		return properties.getProperty(key);
	}
}
