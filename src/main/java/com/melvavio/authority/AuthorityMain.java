/*
 * Boots the service by loading the Spring context from applicationContext.xml, choosing a
 * listening port and creating a ScubeServer on it. It then exports every bean under each interface
 * it declares from the com.melvavio.authority package. Start is called only after all exports have
 * been registered.
 */
package com.melvavio.authority;

import com.melvavio.scube.server.ScubeServer;
import com.melvavio.utils.PropertiesUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 启动：加载Spring上下文（建表），把各服务模块交给scube服务端
 */
public class AuthorityMain {

	private static final Log logger = LogFactory.getLog(AuthorityMain.class);

	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		// A server.port system property wins; otherwise the PropertiesUtil bean supplies the
		// value. If neither yields a number, for instance null, Integer.parseInt throws
		// NumberFormatException.
		String port = System.getProperty("server.port", context.getBean(PropertiesUtil.class).getProperty("server.port"));
		ScubeServer server = new ScubeServer(Integer.parseInt(port));
		for (Object bean : context.getBeansOfType(Object.class).values()) {
			// AopUtils.getTargetClass looks through Spring proxies. getInterfaces lists only the
			// interfaces the class itself declares, so one inherited from a superclass is not
			// exported.
			for (Class<?> type : AopUtils.getTargetClass(bean).getInterfaces()) {
				if (type.getName().startsWith("com.melvavio.authority.")) {
					// A bean declaring two matching interfaces is exported once under each of
					// them.
					server.export(type, bean);
				}
			}
		}
		server.start();
		logger.info("authority service listening on localhost:" + port);
	}
}
