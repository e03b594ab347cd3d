/*
 * Runs before each method of the service implementation classes, validates every argument and
 * throws a ScubeBizException that carries all failure messages at once. The lower-cased
 * "declaringClass.method" name is first compared against a semicolon list from the
 * common.skipMethodName property, and a suffix match skips validation. Each argument then goes to
 * ValidateUtil, either field by field or as one value, and the messages are collected in a map
 * before anything is thrown.
 */
package com.melvavio.aop;

import com.melvavio.scube.exception.ScubeBizException;
import com.melvavio.utils.PropertiesUtil;
import com.melvavio.utils.ValidateUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * service方法参数的校验切面， 校验结果是validateUtil验证以后返回的StringBuffer<br/>
 * 如果校验结果长度大于0， 那么就抛出ScubeBizException异常<br/>
 */
@Aspect
@Component
public class ParamsAspect {

	@Autowired
	private ValidateUtil validateUtil;

	@Autowired
	private PropertiesUtil propertiesUtil;

	/**
	 * Matches any method of a class whose name ends in Impl directly in
	 * com.melvavio.authority.service.impl; the single * leaves subpackages out.
	 */
	@Pointcut("execution(*  com.melvavio.authority.service.impl.*Impl.*(..))")
	public void serviceAspect() {
	}

	/**
	 * 对参数对象进行业务级校验<br/>
	 * 校验所有参数后将多个校验结果一起返回，而不是只返回单个的验证结果
	 */
	@SuppressWarnings("unchecked")
	@Before(value = "serviceAspect()")
	public void doBefore(JoinPoint joinPoint) {
		MethodSignature sign = (MethodSignature) joinPoint.getSignature();
		Method m = sign.getMethod();

		// 1、校验方法名称结尾是否符合配置文件规定
		String methodName = this.getMethodName(m);
		methodName = methodName.toLowerCase();
		// Matching is a case-insensitive suffix test on the whole name, so the entry "query" skips
		// both UserServiceImpl.findByQuery and UserServiceImpl.query.
		String[] skips = this.propertiesUtil.getProperty("common.skipMethodName").split(";");
		for (String tempname : skips) {// 跳过指定方法名的校验
			tempname = tempname.toLowerCase();
			if (methodName.endsWith(tempname)) {
				return;
			}
		}

		// 2、校验方法参数对象
		Object[] params = joinPoint.getArgs();
		// Single values are keyed by parameter name, and objects by whatever keys validate
		// returns; a repeated key keeps only the last message.
		Map<String, String> result = new HashMap<String, String>();
		for (int i = 0; i < params.length; i++) {
			String paramMethodName = this.getMethodName(m);
			// Key passed to ValidateUtil, e.g.
			// com.melvavio.authority.service.impl.UserServiceImpl.save.user for parameter user of
			// save.
			String key = paramMethodName + "." + sign.getParameterNames()[i];
			Object p = params[i];
			if (p == null) {// null参数按单值校验
				StringBuffer sb = this.validateUtil.validateSingle(null, key, null);
				if (sb.length() > 0) {
					result.put(sign.getParameterNames()[i], sb.toString());
				}
			} else {
				Class<? extends Object> clazz = p.getClass();
				// Types under com.melvavio. are validated field by field. All other types,
				// including JDK types, are validated as one string value.
				if (clazz.getName().startsWith("com.melvavio.")) {// 自定义的类按对象校验， 其余按单值校验
					result.putAll(this.validateUtil.validate(key, p));
				} else {
					String val = p.toString();
					// A toString override that returns null is validated as an empty string.
					if (val == null) {
						val = "";
					}
					StringBuffer sb = this.validateUtil.validateSingle(null, key, val);
					if (sb.length() > 0) {
						result.put(sign.getParameterNames()[i], sb.toString());
					}
				}
			}
		}

		// 判断是否存在校验失败
		if (result != null && result.size() > 0) {
			StringBuffer sb = new StringBuffer();
			// HashMap iteration decides the message order, and every message, the last one
			// included, is followed by <br/>.
			for (Iterator<String> it = result.keySet().iterator(); it.hasNext();) {
				sb.append(result.get(it.next())).append("<br/>");
			}
			throw new ScubeBizException(sb.toString());
		}
	}

	/**
	 * Uses the method's declaring class, so a method inherited from a superclass is named after
	 * that superclass; null gives an empty string.
	 */
	private String getMethodName(Method m) {
		if (m == null) {
			return "";
		}
		Class<?> clazz = m.getDeclaringClass();
		StringBuffer sb = new StringBuffer(clazz.getName());
		sb.append(".");
		sb.append(m.getName());
		return sb.toString();
	}

}
