/*
 * Startup task that makes sure the BetaSdkManager singleton exists, then builds the product
 * parameters for the beta SDK. Both steps first ask a Robust patch hook, and a patched result
 * replaces the default path. Otherwise the bundled apk.json asset is read as a Map<String,
 * String>, and the product key is put into the parsed map.
 */
package app.startup2;

import android.app.Application;

import com.google.gson.Gson;
import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.tti.module.BetaSdkInitModule;

import beta.BetaSdkManager;
import appenv.AppEnv;
import ioutil.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Map;

public final class BetaSdkInitTask implements Runnable {
  public final BetaSdkInitModule module;

  public BetaSdkInitTask(BetaSdkInitModule module, Application context) {
    this.module = module;
  }

  @Override
  public final void run() {
    BetaSdkInitModule initModule = module;
    // Make sure the beta SDK singleton exists (a patch may supply it instead).
    BetaSdkManager manager;
    // Locking on the class object means two threads running this task at once cannot each create
    // their own manager.
    synchronized (BetaSdkManager.class) {
      Object patchResult = PatchProxy.apply(null, null, BetaSdkManager.class, "1");
      // A hook result other than the PatchProxyResult.class sentinel means a patch supplied the
      // manager, so lazy creation is skipped.
      if (patchResult != PatchProxyResult.class) {
        manager = (BetaSdkManager) patchResult;
      } else {
        if (BetaSdkManager.sInstance == null) {
          BetaSdkManager.sInstance = new BetaSdkManager();
        }
        manager = BetaSdkManager.sInstance;
      }
    }
    // This is a separate hook slot ("3") for building the parameter map, independent of the
    // singleton hook above.
    Object patchResult = PatchProxy.apply(null, initModule, BetaSdkInitModule.class, "3");
    if (patchResult != PatchProxyResult.class) {
      Map params = (Map) patchResult;
    } else {
      new ProductParamMap(initModule);
      // Read the bundled apk.json and tag it with the product name.
      try (InputStream stream = SplitAssetHelper.open(AppEnv.get().getContext().getResources().getAssets(), "apk.json")) {
        // Generic types are erased at runtime, so Gson needs the TypeToken subclass to know it
        // should build a Map<String, String>.
        Type type = new ProductMapTypeToken(initModule).getType();
        ((Map) new Gson().fromJson(StreamUtils.readString(stream), type)).put("product", "KUAISHOU");
      } catch (IOException e) {
        // The try-with-resources closes the asset stream on every path, and read or close failures
        // are only printed.
        e.printStackTrace();
      }
    }
  }
}
