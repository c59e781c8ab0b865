/*
 * Success consumer for CreateGroupDialogCallback. It logs success and shows the "created" toast.
 * It then sends a fixed create_chatgroup_net_complete event on the fans_group channel to the Yoda
 * web view held by WelviLioWebMessenger. If that reference or its web view is absent, it logs
 * instead of sending.
 */
package app.welvilio.emit;

import app.welvilio.pay.WelviLioWebMessenger;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.utility.Log;

import fansgrouplog.WelviLioLogger;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;

import toast.impl.ToastPopup;

public final class WebEventDispatcher<T> implements Consumer<Object> {

  public static final WebEventDispatcher INSTANCE;

  @Override
  public final void accept(Object v) {
    // When a patch handles the call, no log, toast or event happens.
    if (PatchProxy.applyVoidOneRefs(v, this, WebEventDispatcher.class, "1")) {
      return;
    }
    WelviLioLogger.log("WelviLioEmitHandler", CreateSuccessLog.INSTANCE);
    ToastPopup.makeText(R.style.style_toast_text, R.string.fans_group_chat_created);
    // 通知当前 Web 页面建群请求已完成
    YodaBaseWebView noView = null;
    // When no patch takes over, the message goes to the web view held in WelviLioWebMessenger.
    if (!PatchProxy.applyVoidOneRefs("create_chatgroup_net_complete", null, WelviLioWebMessenger.class, "4")) {
      Intrinsics.checkNotNullParameter("create_chatgroup_net_complete", "message");
      Reference<YodaBaseWebView> webViewRef = WelviLioWebMessenger.webFragmentRef;
      // A null reference and a reference whose referent is gone both count as missing, and only
      // produce the log line.
      if ((webViewRef != null ? webViewRef.get() : noView) == null) {
        Log.info("WelviLioWebMessenger", "WebFragment is null!");
      } else {
        // The reference is read and checked again, so a view that disappears between the two reads
        // is skipped without sending.
        Reference<YodaBaseWebView> currentRef = WelviLioWebMessenger.webFragmentRef;
        if (currentRef != null) {
          YodaBaseWebView webView = currentRef.get();
          if (webView != null) {
            Log.info("WelviLioWebMessenger",
                "dispatchEventToWeb " + "{\"type\":\"create_chatgroup_net_complete\"}");
            // Delivery goes through the Yoda library's own WebEventDispatcher singleton to the
            // view's engine, not through this class.
            com.kwai.yoda.event.WebEventDispatcher.getInstance()
                .dispatch(webView.getEngine(), "fans_group", "{\"type\":\"create_chatgroup_net_complete\"}");
          }
        }
      }
    }
  }

  static {
    INSTANCE = new WebEventDispatcher();
  }

}
