/*
 * A deprecated data holder for a task: a session id, a status, integer codes for operation type,
 * operation direction and task type, and an element action with its params and content.
 */
package com.kwai.evmero.js;

import androidx.annotation.Keep;

import we.BaseParams;

@Deprecated
@Keep
public final class JsTask extends JsParams {
  public String sessionId;
  public int status;
  public int operationType;
  public int operationDirection;
  public int taskType;
  public String action;
  public BaseParams elementParams;
  public BaseParams content;
}
