/*
 * Hashes passwords with the digest algorithm named by the MD_TYPE property, computed through a
 * BouncyCastle provider, and returns lowercase hexadecimal text. An unsupported algorithm name
 * becomes a ScubeBizException that names it.
 */
package com.melvavio.authority.service.impl;

import com.melvavio.authority.common.AuthorityConstants;
import com.melvavio.authority.service.PasswordService;
import com.melvavio.scube.exception.ScubeBizException;
import com.melvavio.utils.PropertiesUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 密码按配置的MD_TYPE（MD5、SM3、SHA-1、SHA-256）摘要，十六进制输出
 */
@Service
public class PasswordServiceImpl implements PasswordService {

	/**
	 * A single provider instance is created once and passed to every MessageDigest.getInstance
	 * call instead of being registered globally.
	 */
	private static final BouncyCastleProvider PROVIDER = new BouncyCastleProvider();

	@Autowired
	private PropertiesUtil propertiesUtil;

	@Override
	public String encrypt(String password) {
		// The property is read on every call, so a changed setting applies to the next password
		// hashed.
		String type = propertiesUtil.getProperty(AuthorityConstants.MD_TYPE);
		try {
			// The password is encoded as UTF-8 before hashing. NoSuchAlgorithmException is a
			// GeneralSecurityException, so an unknown algorithm reaches the catch below.
			return Hex.toHexString(MessageDigest.getInstance(type, PROVIDER).digest(password.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new ScubeBizException("不支持的摘要算法：" + type);
		}
	}
}
