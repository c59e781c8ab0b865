/*
 * Deprecated BaseView that needs only a Context; it passes null and 0 for the other two BaseView
 * constructor arguments.
 */
package app.webview.click;

import android.content.Context;

import base.BaseView;

@Deprecated
public class LegacyView extends BaseView {
  public LegacyView(Context context) {
    super(context, null, 0);
  }
}
