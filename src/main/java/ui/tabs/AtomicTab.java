/*
 * Implements a tab's FragmentHost view over two inputs, its TabParams and its TabContext.
 * Fragment, showing and selected state are read from the context, and the container id from the
 * params. Parent, root, selectability, hidden state and the param map are delegated to
 * FragmentHost.DefaultImpls with this tab as receiver. Each method except getTabParam first offers
 * the call to PatchProxy and returns its result when one is supplied.
 */
package ui.tabs;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.tabdelegate.TabParams;
import calrario.context.TabContext;

import kotlin.jvm.internal.Intrinsics;

import calrario.tree.ContainerId;
import calrario.tree.FragmentHost;
import calrario.tree.TabNodeTree;

public final class AtomicTab implements FragmentHost {
  /**
   * Supplies the container id that getConfig returns.
   */
  public final TabParams tabParam;
  /**
   * Source of fragment, visibility and selection state.
   */
  public final TabContext tabNode;

  @Override
  public Fragment getFragment() {
    Object result = PatchProxy.apply(null, this,
                    AtomicTab.class, "1");
    // PatchProxy returns the PatchProxyResult.class marker when it does not handle the call;
    // anything else is cast and returned as the answer.
    if (result != PatchProxyResult.class) {
      return (Fragment)result;
    }
    return this.tabNode.getFragment();
  }

  @Override
  public boolean isShowing() {
    Object result = PatchProxy.apply(null, this,
            AtomicTab.class, "4");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    }
    return this.tabNode.isShowing();
  }

  @Override
  public FragmentHost getParentTab() {
    Object result = PatchProxy.apply(null, this,
                    AtomicTab.class, "11");
    if (result != PatchProxyResult.class) {
      return (FragmentHost)result;
    }
    return FragmentHost.DefaultImpls.getParentTab(this);
  }

  @Override
  public ContainerId getConfig() {
    Object result = PatchProxy.apply(null, this,
                    AtomicTab.class, "2");
    if (result != PatchProxyResult.class) {
      return (ContainerId)result;
    }
    return this.tabParam.getContainerId();
  }

  @Override
  public TabNodeTree getTabRoot() {
    Object result = PatchProxy.apply(null, this,
                    AtomicTab.class, "10");
    if (result != PatchProxyResult.class) {
      return (TabNodeTree)result;
    }
    return FragmentHost.DefaultImpls.getTabRoot(this);
  }

  @Override
  public boolean canBeSelected() {
    Object result = PatchProxy.apply(null, this,
                    AtomicTab.class, "13");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    }
    return FragmentHost.DefaultImpls.canBeSelected(this);
  }

  @Override
  public boolean isSelected() {
    Object result = PatchProxy.apply(null, this,
                    AtomicTab.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    }
    return this.tabNode.isSelected();
  }

  @Override
  public TabParams getTabParam() {
    return this.tabParam;
  }

  @Override
  public String toString() {
    Object result = PatchProxy.apply(null,
            this, AtomicTab.class, "5");
    if (result != PatchProxyResult.class) {
      return (String)result;
    }
    // Goes through getConfig, so a patched getConfig changes this text too; for example, it prints
    // AtomicTab{ id = X }, where X is the container id's own toString.
    return "AtomicTab{ id = " + this.getConfig() + " }";
  }

  @Override
  public boolean isHidden() {
    Object result = PatchProxy.apply(null, this,
                    AtomicTab.class, "12");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    }
    return FragmentHost.DefaultImpls.isHidden(this);
  }

  @Override
  public <T> T getParam(String key) {
    Object result = PatchProxy.applyOneRefs(key, this,
                    AtomicTab.class, "7");
    if (result != PatchProxyResult.class) {
      // Unchecked cast: the caller's expected type is not verified here, so a wrong type fails
      // later at the call site.
      return (T) result;
    }
    // The key null check runs only after PatchProxy declines the call.
    Intrinsics.checkNotNullParameter(key, "key");
    return FragmentHost.DefaultImpls.getParam(this, key);
  }

  @Override
  public <T> T getParamInfo(String key) {
    Object result = PatchProxy.applyOneRefs(key, this,
                    AtomicTab.class, "6");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }
    Intrinsics.checkNotNullParameter(key, "key");
    return FragmentHost.DefaultImpls.getParamInfo(this, key);
  }

  @Override
  public void removeParam(String key) {
    if (PatchProxy.applyVoidOneRefs(key, this, AtomicTab.class, "9")) {
      return;
    }
    Intrinsics.checkNotNullParameter(key, "key");
    FragmentHost.DefaultImpls.removeParam(this, key);
  }

  /**
   * Both arguments must be non-null; otherwise Kotlin's check throws and names the parameter.
   */
  public AtomicTab(TabParams tabParam, TabContext tabNode) {
    super();
    Intrinsics.checkNotNullParameter(tabParam, "tabParam");
    Intrinsics.checkNotNullParameter(tabNode, "tabNode");
    this.tabParam = tabParam;
    this.tabNode = tabNode;
  }

  @Override
  public void setParam(String key, Object value) {
    if (PatchProxy.applyVoidTwoRefs(key, value, this, AtomicTab.class, "8")) {
      return;
    }
    Intrinsics.checkNotNullParameter(key, "key");
    // The value is checked under the name param, so a null value's error message names param
    // rather than value.
    Intrinsics.checkNotNullParameter(value, "param");
    FragmentHost.DefaultImpls.setParam(this, key, value);
  }

}
