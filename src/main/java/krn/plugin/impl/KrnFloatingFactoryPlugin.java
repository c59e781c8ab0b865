/*
 * Creates KRN hosting objects for callers of KrnViewFactory: a KrnFragment built from a launch
 * model, or a KrnReactContainerView that can be floating. Each factory method first offers the
 * call to PatchProxy, and any result other than the PatchProxyResult.class sentinel is returned
 * instead of running the body. The plugin always reports itself available and ignores setImpl.
 */
package krn.plugin.impl;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kuaishou.krn.page.KrnFragment;
import com.kuaishou.krn.page.KrnReactContainerView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import media.LaunchModel2;

import app.krn3.KrnInitializer;
import krn.plugin.KrnViewFactory;
import plugin.Plugin;

public class KrnFloatingFactoryPlugin implements KrnViewFactory {

  @Override
  public Fragment createFragment(LaunchModel2 launchModel) {
    Object result = PatchProxy.applyOneRefs(launchModel, this, KrnFloatingFactoryPlugin.class, "1");
    if (result != PatchProxyResult.class) {
      return (Fragment) result;
    }

    // Records the call source with the shared initializer before the fragment is built.
    KrnInitializer.getInstance().logCallSource("KrnFloatingFragment constructor");
    return KrnFragment.newInstance(launchModel);
  }

  @Override
  public View createDefaultView(Context context) {
    Object result = PatchProxy.applyOneRefs(context, this, KrnFloatingFactoryPlugin.class, "2");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }

    return new KrnReactContainerView(context);
  }

  @Override
  public View createView(Context context, boolean floating) {
    // When isSupport is false the proxy is bypassed and a new container is always built.
    if (PatchProxy.isSupport(KrnFloatingFactoryPlugin.class)) {
      Object result = PatchProxy.applyTwoRefs(context, floating, this, KrnFloatingFactoryPlugin.class, "3");
      if (result != PatchProxyResult.class) {
        return (View) result;
      }
    }
    return new KrnReactContainerView(context, floating);
  }

  @Override
  public boolean isPluginAvailable() {
    return true;
  }

  @Override
  public void setImpl(Plugin impl) {}
}
