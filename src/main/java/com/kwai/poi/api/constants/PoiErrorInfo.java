/*
 * Fixed error codes for POI queries, each paired with a Chinese message string.
 */
package com.kwai.poi.api.constants;

/** Why a POI query failed: a code and its message. */
public enum PoiErrorInfo {
    /**
     * Codes are distinct across the constants, and the enum has no lookup from a code back to its
     * constant, so mapping a code back means scanning values().
     */
    PARAMS_ERROR(1001, "参数错误"),
    BIZ_PARAM_ERROR(1002, "业务参数错误"),
    KEYWORD_PARAM_ERROR(1003, "关键词参数错误"),
    LATLON_PARAM_ERROR(1004, "经纬度参数错误"),
    CITY_PARAM_ERROR(1005, "城市参数错误"),
    TIMEOUT_ERROR(2001, "请求超时"),
    CANCEL_ERROR(2002, "请求取消");

    private final int errCode;
    private final String errMsg;

    PoiErrorInfo(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
