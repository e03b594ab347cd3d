package com.melvavio.authority;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * One Spring context, as the program loads it, shared by every test (in-memory database).
 */
public abstract class ContextTestBase {

	protected static final ApplicationContext CONTEXT = new ClassPathXmlApplicationContext("applicationContext.xml");
}
