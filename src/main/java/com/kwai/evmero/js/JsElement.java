/*
 * A deprecated data holder, kept whole by @Keep, for an element action together with its element
 * params and content.
 */
package com.kwai.evmero.js;

import androidx.annotation.Keep;

import we.BaseParams;

@Deprecated
@Keep
public final class JsElement extends JsParams {
  public String action;
  public BaseParams elementParams;
  public BaseParams content;
}
