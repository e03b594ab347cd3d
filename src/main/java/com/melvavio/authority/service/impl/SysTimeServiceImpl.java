/*
 * Supplies the current time from the application server's clock as a new Date on each call.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.service.SysTimeService;

import java.util.Date;

import org.springframework.stereotype.Service;

@Service
public class SysTimeServiceImpl implements SysTimeService {

	@Override
	public Date selectSystemTime() {
		return new Date();
	}
}
