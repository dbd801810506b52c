package com.vallalia.fuwu.sabreproxy.request;

/**
 * 乘机人类型枚举
 */
public enum PassengerTypeEnum {

	/**
	 * 成人
	 */
	ADULT,

	/**
	 * 儿童
	 */
	CHILD,

	/**
	 * 婴儿
	 */
	BABY;

}
