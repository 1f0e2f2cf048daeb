package com.amap.api.services.core;

/** Stand-in for AMap's search error (AMap's servers can't be had here): a message and its AMap error code. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final String AMAP_CLIENT_UNKNOWN_ERROR = "未知的错误";
    public static final String AMAP_CLIENT_INVALID_PARAMETER = "无效的参数 - IllegalArgumentException";

    private final String errorMessage;
    private final int errorCode;

    /** As in AMap, the code follows from the message. */
    public AMapException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = AMAP_CLIENT_INVALID_PARAMETER.equals(errorMessage)
                ? CODE_AMAP_CLIENT_INVALID_PARAMETER : CODE_AMAP_CLIENT_UNKNOWN_ERROR;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
