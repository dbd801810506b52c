/*
 * Response type adding only a fixed serialVersionUID to BaseResponse, with no fields or methods of
 * its own.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

public class AbacusChangeAAAResponseInfo extends BaseResponse {
    private static final long serialVersionUID = -8285026004343700239L;
}
