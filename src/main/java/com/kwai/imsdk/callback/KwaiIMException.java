package com.kwai.imsdk.callback;

import util.StringUtils;

/**
 * 异步接口回调中回调异常类
 *
 */
public class KwaiIMException extends Exception{

  public final int mErrorCode;

  public final String mErrorMessage;

  /**
   * 默认异常类的错误码与错误信息
   */
  public KwaiIMException() {
    // The no-arg form passes no message to super, so getMessage() is null while mErrorMessage is
    // empty.
    mErrorCode =-1;
    mErrorMessage="";
  }

  /**
   * 异常类的构造函数
   * @param errorCode 对应的错误码
   * @param errorMessage 对应的错误信息
   */
  public KwaiIMException(int errorCode, String errorMessage) {
    super(errorMessage);
    mErrorCode = errorCode;
    mErrorMessage = errorMessage;
  }

  /**
   * 获取错误码
   * @return 对应的错误码
   */
  public int getErrorCode() {
    return mErrorCode;
  }

  /**
   * 获取错误信息
   * @return 对应的错误信息
   */
  public String getErrorMessage() {
    // Reads go through StringUtils.normalize; the raw field keeps the value as constructed.
    return StringUtils.normalize(mErrorMessage);
  }
}
