package com.melvavio.scube.exception;

/**
 * Stand-in for the scube framework's class of this name, which is not served by any registry:
 * a refused call; its message is what the caller is told.
 */
public class ScubeBizException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ScubeBizException(String message) {
		super(message);
	}
}
