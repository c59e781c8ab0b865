/*
 * A deprecated data holder, kept whole by @Keep, describing a page with its status, page params
 * and content.
 */
package com.kwai.evmero.js;

import androidx.annotation.Keep;

import we.BaseParams;

@Deprecated
@Keep
public final class JsPage extends JsParams {
  public int status;
  public String page;
  public BaseParams pageParams;
  public BaseParams content;
}
