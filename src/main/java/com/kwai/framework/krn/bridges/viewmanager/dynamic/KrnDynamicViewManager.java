/*
 * Backs the KrnDynamicHostView component: creates KrnDynamicView instances with a
 * KrnDynamicHostShadowNode, forwards props to the view, and hooks the view's lifecycle and state
 * updates. Each props batch first goes through parseProperties, which handles height,
 * backgroundColor and nativeID by hand, and then through the base class, which applies the
 * @ReactProp setters. After the batch, onAfterUpdateTransaction makes the view commit its changes.
 * A dropped view is released after the base cleanup.
 */
package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.StateWrapper;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.util.ReactFindViewUtil;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import display.DisplayUtils;

import java.util.Iterator;
import java.util.Map;

import logging.Logger;

import screen.ScreenUtils;

/**
 * The module name must equal the string returned by getName, since both identify this component.
 */
@ReactModule(name = "KrnDynamicHostView")
public class KrnDynamicViewManager extends ViewGroupManager<KrnDynamicView> {

  @Override
  public LayoutShadowNode createShadowNodeInstance() {
    Object result = PatchProxy.apply(null, this, KrnDynamicViewManager.class, "2");
    if (result != PatchProxyResult.class) {
      return (LayoutShadowNode) result;
    }

    // Layout for this component is measured by the custom KrnDynamicHostShadowNode rather than a
    // plain LayoutShadowNode.
    return new KrnDynamicHostShadowNode();
  }

  @Override
  @NonNull
  public String getName() {
    return "KrnDynamicHostView";
  }

  @NonNull
  @Override
  public KrnDynamicView createViewInstance(@NonNull ThemedReactContext themedReactContext) {
    Object result = PatchProxy.applyOneRefs(themedReactContext, this, KrnDynamicViewManager.class, "1");
    if (result != PatchProxyResult.class) {
      return (KrnDynamicView) result;
    }
    return new KrnDynamicView(themedReactContext);
  }

  @Override
  public void onDropViewInstance(KrnDynamicView view) {
    if (PatchProxy.applyVoidOneRefs(view, this, KrnDynamicViewManager.class, "3")) {
      return;
    }
    // Base cleanup runs first, so release is the last call the view receives from this manager.
    super.onDropViewInstance(view);

    view.release();
  }

  @Override
  public void onAfterUpdateTransaction(KrnDynamicView view) {
    if (PatchProxy.applyVoidOneRefs(view, this, KrnDynamicViewManager.class, "4")) {
      return;
    }
    super.onAfterUpdateTransaction(view);
    // Runs after the props of one update batch have been applied, so commitUpdate acts once on the
    // full set.
    view.commitUpdate();
  }

  @ReactProp(name = "containerMarginTop")
  public void setContainerMarginTop(KrnDynamicView dynamicView, int margin) {
    if (PatchProxy.isSupport(KrnDynamicViewManager.class)
            && PatchProxy.applyVoidTwoRefs(dynamicView, margin, this, KrnDynamicViewManager.class, "5")) {
      return;
    }
    dynamicView.setContainerMarginTop(margin);
  }

  @ReactProp(name = "dynamicViewType")
  public void setDynamicViewType(KrnDynamicView dynamicView, String className) {
    if (PatchProxy.applyVoidTwoRefs(dynamicView, className, this, KrnDynamicViewManager.class, "6")) {
      return;
    }
    dynamicView.setType(className);
  }

  @ReactProp(name = "visible",defaultBoolean = true)
  public void setVisible(KrnDynamicView dynamicView, boolean visible){
    if (PatchProxy.isSupport(KrnDynamicViewManager.class)
            && PatchProxy.applyVoidTwoRefs(dynamicView, visible, this, KrnDynamicViewManager.class, "7")) {
      return;
    }
    dynamicView.setVisible(visible);
  }

  @ReactProp(name = "layout")
  public void setLayout(
          KrnDynamicView dynamicView, ReadableMap layout
  ) {
    if (PatchProxy.applyVoidTwoRefs(dynamicView, layout, this, KrnDynamicViewManager.class, "8")) {
      return;
    }
    // A null layout leaves the view's current frame untouched; otherwise x, y, width and height
    // are read as doubles and applied in one call.
    if (layout == null) {
      return;
    }
    double x = layout.getDouble("x");
    double y = layout.getDouble("y");
    double width = layout.getDouble("width");
    double height = layout.getDouble("height");
    dynamicView.setLayout(x, y, width, height);
  }

  @Override
  public Object updateState(KrnDynamicView view, ReactStylesDiffMap props, StateWrapper stateWrapper) {
  Object result = PatchProxy.applyThreeRefs(view, props, stateWrapper, this, KrnDynamicViewManager.class, "9");
  if (result != PatchProxyResult.class) {
    return result;
  }

  // props is not read here; only the screen size from DisplayUtils is passed along with the state
  // wrapper, and null is returned.
  Point point = DisplayUtils.getScreenSize(view.getContext());
  view.updateLayout(stateWrapper, point.x, point.y);

  return null;
  }

  @Override
  public void updateProperties(@NonNull KrnDynamicView view, ReactStylesDiffMap props) {
    if (PatchProxy.applyVoidTwoRefs(view, props, this, KrnDynamicViewManager.class, "10")) {
      return;
    }
    // Order matters: hand-parsed keys are applied before the base class runs the declared setters,
    // so setBgColor runs before setBackgroundColor.
    parseProperties(view,props);
    super.updateProperties(view, props);
  }

  public final void parseProperties(@NonNull KrnDynamicView view, ReactStylesDiffMap props) {
    if (PatchProxy.applyVoidTwoRefs(view, props, this, KrnDynamicViewManager.class, "11")) {
      return;
    }
    // Each entry gets its own try, so one bad value is logged and the rest of the batch still
    // applies.
    final Iterator<Map.Entry<String, Object>> interator = props.toMap().entrySet().iterator();
    while (interator.hasNext()) {
      final Map.Entry<String, Object> map = interator.next();
      final String key = map.getKey();
      final Object value = map.getValue();
      try {
        if(TextUtils.equals(key,"height")){
          int height = 0;
          if (value instanceof String) {
            // "NN%" is taken as a share of the screen height
            String[] heights = ((String) value).split("%");
            // Only the text before the first % is parsed, so "50%" gives 0.5, and if
            // getScreenHeight returns 800, toPx receives 400. A string with no %, such as "50", is
            // also read as 50 percent. "50.5%" makes parseInt throw, which is caught below, and
            // setHeight is skipped.
            if(heights != null && heights.length > 0){
              float percent = Integer.parseInt(heights[0])* 1.0f / 100;
              height = ScreenUtils.toPx(view.getContext(),ScreenUtils.getScreenHeight(view.getContext())* percent);
            }
          } else if (value instanceof Double) {
            // A numeric height is truncated, so 120.9 becomes 120. Any other value type leaves
            // height at 0, and setHeight is still called.
            height = ((Double) value).intValue();
          }

          view.setHeight(height);
        }else if(TextUtils.equals(key, "backgroundColor")){
          int color = 0;
          if(value != null){
            // Null clears the color to 0, and a non-Double value throws, which is logged below.
            color = ((Double) value).intValue();
          }
          view.setBgColor(color);
        }else if(TextUtils.equals(key, "nativeID")){
          // The tag is set before ReactFindViewUtil is notified, so the view already carries its
          // nativeID when the notification runs.
          view.setTag(R.id.view_tag_native_id,value);
          ReactFindViewUtil.notifyViewRendered(view);
        }
      }catch (Exception e){
        // Failures are logged and swallowed, and the base-class setters still run afterwards in
        // updateProperties.
        Logger.error("parse KrnDynamic View params error",e);
      }
    }
  }
}
