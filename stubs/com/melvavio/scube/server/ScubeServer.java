/*
 * Requests reach handle through the JDK HttpServer, and export fills the two maps that call reads
 * to find the bean and its interface. Call splits the path into module and method, copies the
 * context into ContextUtil, and builds each argument from params, giving an absent primitive its
 * default zero or false. Handle clears ContextUtil after the call and sends failures back with
 * status 200 inside the JSON.
 */
package com.melvavio.scube.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.melvavio.scube.server.annotation.ScubeParam;
import com.melvavio.scube.util.ContextUtil;
import com.melvavio.sso.anno.Api;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the scube RPC server, which hosts service modules and is not to be had here: a plain
 * HTTP server on localhost. {@code POST /{module}/{method}} with {@code {"params":{...},"context":{...}}}
 * calls the exported bean, each argument read from params under its {@link ScubeParam} name and
 * the context entries kept in {@link ContextUtil} for that call. It answers
 * {@code {"success":true,"data":...}} or {@code {"success":false,"msg":...}}.
 */
public class ScubeServer {

	private final Map<String, Object> beans = new HashMap<>();

	private final Map<String, Class<?>> types = new HashMap<>();

	private final HttpServer server;

	public ScubeServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
	}

	/**
	 * Exposes bean under the @Api value of the interface, or else under its simple name.
	 */
	public void export(Class<?> type, Object bean) {
		Api api = type.getAnnotation(Api.class);
		String module = api == null ? type.getSimpleName() : api.value();
		beans.put(module, bean);
		types.put(module, type);
	}

	public void start() {
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		JSONObject answer = new JSONObject();
		try (InputStream in = exchange.getRequestBody()) {
			answer.put("data", call(exchange.getRequestURI().getPath().split("/"), new String(readAll(in), StandardCharsets.UTF_8)));
			answer.put("success", true);
		} catch (InvocationTargetException e) {
			answer.put("success", false);
			answer.put("msg", e.getCause().getMessage());
		} catch (Exception e) {
			answer.put("success", false);
			answer.put("msg", e.getMessage());
		} finally {
			ContextUtil.clear();
		}
		byte[] body = JSON.toJSONString(answer, SerializerFeature.WriteDateUseDateFormat).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private Object call(String[] path, String body) throws Exception {
		if (path.length != 3 || !beans.containsKey(path[1])) {
			throw new IllegalArgumentException("unknown module: " + (path.length > 1 ? path[1] : ""));
		}
		Method method = null;
		for (Method m : types.get(path[1]).getMethods()) {
			if (m.getName().equals(path[2])) {
				method = m;
			}
		}
		if (method == null) {
			throw new IllegalArgumentException("unknown method: " + path[2]);
		}
		JSONObject request = body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
		JSONObject params = request.containsKey("params") ? request.getJSONObject("params") : new JSONObject();
		JSONObject context = request.getJSONObject("context");
		if (context != null) {
			context.forEach(ContextUtil::put);
		}
		Parameter[] parameters = method.getParameters();
		Object[] args = new Object[parameters.length];
		for (int i = 0; i < args.length; i++) {
			ScubeParam name = parameters[i].getAnnotation(ScubeParam.class);
			args[i] = params.getObject(name.value(), parameters[i].getParameterizedType());
			if (args[i] == null && parameters[i].getType().isPrimitive()) {
				args[i] = Array.get(Array.newInstance(parameters[i].getType(), 1), 0);
			}
		}
		return method.invoke(beans.get(path[1]), args);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
