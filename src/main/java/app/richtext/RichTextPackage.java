/*
 * Registers the rich-text component with React Native, contributing no native modules and a single
 * KdsRichTextViewManager view manager. Both methods first let PatchProxy supply a result and
 * otherwise build their lists themselves.
 */
package app.richtext;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.kds.richtext.KdsRichTextViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("rawtypes")
public class RichTextPackage implements ReactPackage {

  @NonNull
  @Override
  public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
    Object ret = PatchProxy.applyOneRefs(reactApplicationContext, this, RichTextPackage.class, "1");
    if (ret != PatchProxyResult.class) {
      return (List) ret;
    }

    return Collections.emptyList();
  }

  @Override
  @NonNull
  public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
    Object ret = PatchProxy.applyOneRefs(reactApplicationContext, this, RichTextPackage.class, "2");
    if (ret != PatchProxyResult.class) {
      return (List) ret;
    }

    // A fresh mutable list and view manager are built on each call, so repeated calls never share
    // instances.
    List<ViewManager> list = new ArrayList<>();
    list.add(new KdsRichTextViewManager());
    return list;
  }

}
