/*
 * Combines a tab's FragmentHost and ContainerHost roles in one object. Fragment-host queries and
 * the param map go to the wrapped AtomicTab. Tree state, router, cache lookup, node factory and
 * interactivity go to the TabContext given here. The two are stored separately, and the
 * constructor does not check that the AtomicTab wraps this same context. Each method first offers
 * the call to PatchProxy, so a result supplied here also skips the AtomicTab's own check.
 */
package ui.tabs;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.action.dispatch.ActionObserver;
import app.state3.StateLookup;
import app.state3.StateStorage;

import app.tabdelegate.TabParams;
import calrario.context.TabContext;

import kotlin.jvm.internal.Intrinsics;

import calrario.tree.ContainerHost;
import calrario.tree.ContainerId;
import calrario.tree.FragmentHost;
import calrario.tree.TabNodeTree;

import app.function.ActionConsumer;

import calrario.nodestate.TreeState;

public final class TabDelegate implements ContainerHost, FragmentHost {
  /**
   * Answers the FragmentHost calls, including param reads and writes.
   */
  public final AtomicTab tabInfo;
  /**
   * Answers the ContainerHost calls.
   */
  public final TabContext tabNode;

  @Override
  public TabParams getTabParam() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "2");
    if (result != PatchProxyResult.class) {
      return (TabParams)result;
    }
    // AtomicTab returns its field without a PatchProxy check, so only this method's check applies.
    return this.tabInfo.getTabParam();
  }

  @Override
  public TreeState getTreeState() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "3");
    if (result != PatchProxyResult.class) {
      return (TreeState)result;
    }
    return this.tabNode.getTreeState();
  }

  @Override
  public StateStorage getRouter() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "4");
    if (result != PatchProxyResult.class) {
      return (StateStorage)result;
    }
    return this.tabNode.getRouter();
  }

  @Override
  public StateLookup getCacheManager() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "5");
    if (result != PatchProxyResult.class) {
      return (StateLookup)result;
    }
    // Reads the context's stateLookup field directly rather than through a getter.
    return this.tabNode.stateLookup;
  }

  @Override
  public ActionObserver getNodeFactory() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "6");
    if (result != PatchProxyResult.class) {
      return (ActionObserver)result;
    }
    return this.tabNode.getNodeFactory();
  }

  @Override
  public <T> T getParam(String key) {
    Object result = PatchProxy.applyOneRefs(key, this,
                    TabDelegate.class, "12");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }
    // The key is checked here and again inside AtomicTab.getParam; both checks run only when
    // PatchProxy declines.
    Intrinsics.checkNotNullParameter(key, "key");
    return this.tabInfo.getParam(key);
  }

  @Override
  public <T> T getParamInfo(String key) {
    Object result = PatchProxy.applyOneRefs(key, this,
                    TabDelegate.class, "17");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }
    Intrinsics.checkNotNullParameter(key, "key");
    return this.tabInfo.getParamInfo(key);
  }
  @Override
  public void setParam(String key, Object value) {
    if (PatchProxy.applyVoidTwoRefs(key, value, this, TabDelegate.class, "18")) {
      return;
    }
    Intrinsics.checkNotNullParameter(key, "key");
    // As in AtomicTab, a null value is reported under the name param.
    Intrinsics.checkNotNullParameter(value, "param");
    this.tabInfo.setParam(key, value);
  }
  @Override
  public void removeParam(String key) {
    if (PatchProxy.applyVoidOneRefs(key, this, TabDelegate.class, "19")) {
      return;
    }
    Intrinsics.checkNotNullParameter(key, "key");
    this.tabInfo.removeParam(key);
  }
  @Override
  public ContainerId getConfig() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "1");
    if (result != PatchProxyResult.class) {
      return (ContainerId)result;
    }
    // The ContainerId comes from the tab's TabParams, not from the context.
    return this.tabInfo.getConfig();
  }
  @Override
  public Fragment getFragment() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "11");
    if (result != PatchProxyResult.class) {
      return (Fragment)result;
    }
    // The fragment comes from the AtomicTab's own context, which can differ from tabNode because
    // nothing ties the two together.
    return this.tabInfo.getFragment();
  }
  @Override
  public TabNodeTree getTabRoot() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "10");
    if (result != PatchProxyResult.class) {
      return (TabNodeTree)result;
    }
    // Computed by FragmentHost.DefaultImpls with the AtomicTab as receiver, not this delegate.
    return this.tabInfo.getTabRoot();
  }
  @Override
  public FragmentHost getParentTab() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "9");
    if (result != PatchProxyResult.class) {
      return (FragmentHost)result;
    }
    return this.tabInfo.getParentTab();
  }
  @Override
  public boolean canBeSelected() {
    Object result = PatchProxy.apply(null, this,
            TabDelegate.class, "13");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    }
    return this.tabInfo.canBeSelected();
  }
  @Override
  public boolean isHidden() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "14");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    }
    return this.tabInfo.isHidden();
  }
  @Override
  public boolean isShowing() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "15");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    }
    return this.tabInfo.isShowing();
  }
  @Override
  public boolean isSelected() {
    Object result = PatchProxy.apply(null, this,
                    TabDelegate.class, "16");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    }
    return this.tabInfo.isSelected();
  }
  @Override
  public void setInteractive(boolean interactive) {
    // Unlike the other methods, this entry point and runWhenVisible first ask
    // PatchProxy.isSupport, and call applyVoid only when it returns true.
    if (PatchProxy.isSupport(TabDelegate.class) &&
            PatchProxy.applyVoidOneRefs(interactive, this, TabDelegate.class,
                          "7")) {
      return;
    }
    // Same as runWhenVisible without a pending action
    runWhenVisible(interactive, null);
  }
  @Override
  public void runWhenVisible(boolean interactive, ActionConsumer<Runnable> action) {
    if (PatchProxy.isSupport(TabDelegate.class) &&
            PatchProxy.applyVoidTwoRefs(interactive, action, this, TabDelegate.class, "8")) {
      return;
    }
    // The flag and optional action go to the context unchanged; a null action arrives here from
    // setInteractive.
    this.tabNode.setInteractive(interactive, action);
  }
  public TabDelegate(AtomicTab tabInfo, TabContext tabNode) {
    super();
    // Both arguments must be non-null; otherwise Kotlin's check throws and names the parameter.
    Intrinsics.checkNotNullParameter(tabInfo, "tabInfo");
    Intrinsics.checkNotNullParameter(tabNode, "tabNode");
    this.tabInfo = tabInfo;
    this.tabNode = tabNode;
  }
}
