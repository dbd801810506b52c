/*
 * Enum type with no constants, used for PnrInfoVO's gdsType field.
 */
package com.vallalia.fuwu.sabreproxy.request;

public enum GDSTypeEnum {

	/**
	 * Since no constants exist, a GDSTypeEnum field can only hold null.
	 */
	;
}
