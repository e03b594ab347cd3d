/*
 * Validates an object graph against rules stored as JSON in properties and returns a map from
 * dotted path to error message. validate reads each field, including inherited ones from
 * getAllFields, through its getter. It recurses into fields typed in com.melvavio packages, into
 * map values and into list elements, and passes every other value as a string to validateSingle.
 * validateSingle looks up a rule by declaring-class.field and by dotted path, the latter winning,
 * and checks required, minimum and maximum length and two regular expressions. A per-thread
 * identity set keeps back-references from being walked twice.
 */
package com.melvavio.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvavio.scube.exception.ScubeBizException;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ValidateUtil{
	protected final Log logger=LogFactory.getLog(getClass());
	/**
	 * Filled by Spring, so validateSingle works only on a container-made instance; with it null,
	 * the first lookup throws, and the catch turns that into ScubeBizException.
	 */
	@Autowired
	private PropertiesUtil propertiesUtil;
	/**
	 * Objects being walked on this thread, so a back-reference is not walked again.
	 */
	private static final ThreadLocal<Set<Object>> WALKING=ThreadLocal.withInitial(()->Collections.newSetFromMap(new IdentityHashMap<Object,Boolean>()));
	
	/**
	 * Result keys extend keyroot with field names, e.g. root user, field role, field name gives
	 * user.role.name; putAll overwrites equal keys, so for a list only the last failing element's
	 * message survives.
	 */
	public Map<String,String> validate(String keyroot, Object obj) {
		Map<String,String> result = new HashMap<String,String>();
		// A null object is checked by its path key alone with an empty value, which lets a
		// required rule fire on a missing nested object; with no fields, the loop then does
		// nothing.
		if(obj==null){
			StringBuffer msg=validateSingle(null,keyroot,"");
			if(msg!=null&&msg.length()>0){
				result.put(keyroot,msg.toString());
			}
		}
		// An object already on the walk (a back-reference) is not walked again.
		if(obj!=null&&!WALKING.get().add(obj)){return result;}
		try{
			Field[] fields = getFields(obj);
			Field field=null;
			for (int i = 0; i < fields.length; i++) {
				field = fields[i];
				String name=field.getName();
				Object val=null;
				try {
					// Capitalises the first letter, e.g. userName gives getUserName; is-style or
					// absent getters throw, and that field is skipped.
					val=obj.getClass().getMethod("get"+String.valueOf(name.charAt(0)).toUpperCase()+name.substring(1)).invoke(obj);
				} catch (Exception e) {
					continue;
				}
				// Chooses by the declared field type, not the runtime value, so a field typed
				// Object holding a project object goes to the Map, List or string branches.
				if(field.getType().getName().startsWith("com.melvavio.")){
					result.putAll(validate(keyroot+"."+name, val));
				}else if(val instanceof Map){
					// Map keys are ignored; each value is validated under the same path, without
					// the key in it.
					Map<?,?> map=(Map<?,?>)val;
					Iterator<?> it=map.keySet().iterator();
					while(it.hasNext()){
						result.putAll(validate(keyroot+"."+name, map.get(it.next())));
					}
				}else if(val instanceof List){
					List<?> list=(List<?>)val;
					for(Object o:list){
						result.putAll(validate(keyroot+"."+name, o));
					}
				}else{
					// A null value becomes the empty string so a required rule can still report
					// it.
					if(val==null){val="";}
					// Uses the declaring class, so an inherited field's rule is looked up under
					// the superclass name.
					StringBuffer msg=validateSingle(field.getDeclaringClass().getName()+"."+name,keyroot+"."+name,String.valueOf(val));
					if(msg!=null&&msg.length()>0){
						result.put(keyroot+"."+name,msg.toString());
					}
				}
			}
			return result;
		}finally{
			// Removing in finally means only objects on the current path are skipped; a shared
			// object reached again by a sibling field is checked again.
			if(obj!=null){WALKING.get().remove(obj);}
		}
	}
	
	/**
	 * Returns an empty buffer when neither key has a rule, otherwise each failed check's message,
	 * e.g. separator ",", min 2, value "a" with failing reg gives ",minMsg,regMsg", then its first
	 * char is dropped to give "minMsg,regMsg".
	 */
	public StringBuffer validateSingle(String key1,String key2,String val){
		try {
			StringBuffer sb = new StringBuffer();
			if(key1==null){key1="";}
			if(key2==null){key2="";}
			String json=propertiesUtil.getProperty(key1);
			JSONObject obj=JSON.parseObject(json);
			String json2=propertiesUtil.getProperty(key2);
			JSONObject obj2=JSON.parseObject(json2);
			// The path-keyed rule replaces the class-keyed one whole; the two are not merged.
			if(obj2!=null){
				obj=obj2;
			}
			if(obj==null){return new StringBuffer();}
			String min=obj.get("min")==null?"":obj.getString("min").trim();
			String max=obj.get("max")==null?"":obj.getString("max").trim();
			String reg=obj.get("reg")==null?"":obj.getString("reg").trim();
			String requird=obj.get("requird")==null?"":obj.getString("requird").trim();
			String name=obj.get("name")==null?"":obj.getString("name").trim();
			String regName=obj.get("regName")==null?"":obj.getString("regName").trim();
			// Default messages come from common.* properties joined with the rule's name: name
			// first for length and pattern messages, name last for the required one.
			String minMsg=obj.get("minMsg")==null?name+propertiesUtil.getProperty("common.minMsg").trim():obj.getString("minMsg").trim();
			String maxMsg=obj.get("maxMsg")==null?name+propertiesUtil.getProperty("common.maxMsg").trim():obj.getString("maxMsg").trim();
			String regMsg=obj.get("regMsg")==null?name+propertiesUtil.getProperty("common.regMsg").trim():obj.getString("regMsg").trim();
			String requirdMsg=obj.get("requirdMsg")==null?propertiesUtil.getProperty("common.requirdMsg").trim()+name:obj.getString("requirdMsg").trim();
			String regNameMsg=obj.get("regNameMsg")==null?name+propertiesUtil.getProperty("common.regNameMsg").trim():obj.getString("regNameMsg").trim();
			String separator=obj.get("separator")==null?propertiesUtil.getProperty("common.separator").trim():obj.getString("separator").trim();
			
			// Blank input counts as empty, but a non-blank value keeps its spaces for the length
			// and pattern checks.
			if(StringUtils.isEmpty(val)||StringUtils.isEmpty(val.trim())){val="";}
			// A required failure returns at once, with no separator added, so nothing is stripped
			// and no other check runs.
			if(Boolean.valueOf(requird)&&StringUtils.isEmpty(val)){
				sb.append(requirdMsg);return sb;
			}
			// A min or max of zero or less turns that check off; a non-numeric value throws and
			// becomes ScubeBizException.
			if(StringUtils.isNotEmpty(min)&&Integer.parseInt(min)>0&&val.length()<Integer.parseInt(min)){
				sb.append(separator).append(minMsg);
			}
			if(StringUtils.isNotEmpty(max)&&Integer.parseInt(max)>0&&val.length()>Integer.parseInt(max)){
				sb.append(separator).append(maxMsg);
			}
			// String.matches needs the whole value to match, e.g. reg \d+ rejects 12a.
			if(StringUtils.isNotEmpty(reg)&&!val.matches(reg)){
				sb.append(separator).append(regMsg);
			}
			if(StringUtils.isNotEmpty(regName)&&!val.matches(regName)){
				sb.append(separator).append(regNameMsg);
			}
			if(sb!=null&&sb.length()>0){
				sb.delete(0, 1);
			}
			return sb;
		} catch (Exception e) {
			logger.error("框架验证异常", e);
			throw new ScubeBizException(key2==null?key1+"验证配置异常":key2+"验证配置异常");
		}
	}
	
	/**
	 * A null object yields no fields, so validate's loop runs zero times.
	 */
	public static Field[] getFields(Object obj){
		if(obj==null){
			return new Field[0];
		}
		return getAllFields(obj.getClass());
	}
	
	/**
	 * Lists the class's own declared fields first, then each superclass's up to but not including
	 * Object; e.g. B extends A gives B's fields, then A's.
	 */
	public static Field[] getAllFields(Class<? extends Object> clazz) {
		Field[] result = null;
		Field[] fields = clazz.getDeclaredFields();
		if (!"java.lang.Object".equals(clazz.getSuperclass().getName())) {
			Field[] fields2 = getAllFields(clazz.getSuperclass());
			result = new Field[fields.length + fields2.length];
			for (int i = 0; i < fields.length; i++) { result[i] = fields[i]; }
			for (int i = 0; i < fields2.length; i++) {result[fields.length + i] = fields2[i];}
		} else {
			result = fields;
		}
		if(result==null){result = new Field[0];};
		return result;
	}

}
