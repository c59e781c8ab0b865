/*
 * Exposes a native module named KwaiPlayerViewManager that carries per-instance bundle info and
 * lets JS fetch playback stats from a player view by its tag. Stat retrieval is deferred to a UI
 * block, so the view hierarchy is read through UIManagerModule, and the result comes back through
 * a promise.
 */
package com.kwai.kds.player;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIBlock;
import com.facebook.react.uimanager.UIManagerModule;
import com.kwai.robust.PatchProxy;

import java.util.UUID;

@ReactModule(name = "KwaiPlayerViewManager")
public class KwaiPlayerModule extends ReactContextBaseJavaModule {

  public PlayerStatsEvent.StatsDetail.BundleInfo bundleInfo = new PlayerStatsEvent.StatsDetail.BundleInfo();

  public KwaiPlayerModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // Each module instance gets its own random session id; the other bundleInfo fields start at
    // their defaults.
    bundleInfo.sessionUUID = UUID.randomUUID().toString();
  }

  @NonNull
  @Override
  public String getName() {
    return "KwaiPlayerViewManager";
  }

  @ReactMethod
  public void setBundleInfo(ReadableMap readableMap) {
  }

  @ReactMethod
  public void getPlayerQosASync(final int viewTag, final Promise promise) {
    if (PatchProxy.isSupport(KwaiPlayerModule.class)
        && PatchProxy.applyVoidTwoRefs(viewTag, promise, this, KwaiPlayerModule.class, "1")) {
      return;
    }
    // The block runs later, when UIManagerModule executes its queued UI blocks, so this method
    // returns before the promise settles.
    getReactApplicationContext().getNativeModule(UIManagerModule.class).addUIBlock(
        new UIBlock() {
          @Override
          public void execute(NativeViewHierarchyManager nativeViewHierarchyManager) {
            try {
              View view = nativeViewHierarchyManager.resolveView(viewTag);
              if (view instanceof KwaiPlayerView) {
                String qos = ((KwaiPlayerView) view).getVodStatJson();
                // Both null and empty stats reject with qos is empty. Any exception thrown while
                // resolving the tag or reading the stats rejects with the cause attached.
                if (!TextUtils.isEmpty(qos)) {
                  promise.resolve(qos);
                } else {
                  promise.reject("qos is empty");
                }

              }
            } catch (Exception e) {
              promise.reject("get video qos data error!", e);
            }
          }
        });
  }
}
