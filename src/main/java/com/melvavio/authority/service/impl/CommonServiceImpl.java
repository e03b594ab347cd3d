/*
 * Builds the start-up data for a front-end page. It returns the current user from ContextHolder,
 * every dictionary item grouped by type, and the business address of the application registered
 * for the given URL. Each call reads the dictionary table and the application table again.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.common.ContextHolder;
import com.melvavio.authority.entity.AppVO;
import com.melvavio.authority.entity.InitVO;
import com.melvavio.authority.service.AppService;
import com.melvavio.authority.service.CommonService;
import com.melvavio.authority.service.DictionaryService;
import com.melvavio.data.dto.BdDataDictDto;
import com.melvavio.data.model.BdDataDictionary;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonServiceImpl implements CommonService {

	@Autowired
	private DictionaryService dictionaryService;

	@Autowired
	private AppService appService;

	@Override
	@SuppressWarnings("unchecked")
	public InitVO getInitData(String url) {
		InitVO initVO = new InitVO();
		initVO.setUserInfo(ContextHolder.getUserInfo());
		// The unchecked cast assumes the page rows are BdDataDictionary, and a mismatch fails only
		// when an element is read. Grouping into a LinkedHashMap keeps types in the order they
		// first appear. For example, rows typed A, B, A give A with two items, then B.
		Map<String, BdDataDictDto> dictMap = new LinkedHashMap<>();
		((List<BdDataDictionary>) dictionaryService.select(0, 0, null).getRows()).stream()
				.collect(Collectors.groupingBy(BdDataDictionary::getDictType, LinkedHashMap::new, Collectors.toList()))
				.forEach((type, items) -> dictMap.put(type, new BdDataDictDto(type, items)));
		initVO.setDictMap(dictMap);
		AppVO example = new AppVO();
		example.setAppUrl(url);
		List<AppVO> apps = appService.selectApp(example);
		// With no matching application, appBusUrl is null. With several matches, the first one
		// returned is used.
		initVO.setAppBusUrl(apps.isEmpty() ? null : apps.get(0).getAppBusUrl());
		return initVO;
	}
}
