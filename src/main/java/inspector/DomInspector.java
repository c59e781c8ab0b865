/*
 * Serves a debugger's DOM messages for rendered view trees. It keeps registries of JS view objects
 * per context and per view key, turns their native nodes into JSON trees, passes property edits
 * back to the JS runtime, reports node attributes and draws red outline overlays over selected
 * nodes. registerViewObject fills the registries. "DOM.request" then walks each registered root
 * through buildLayoutTree, which records every node under its handle string in nativeModules, so
 * later "DOM.update", "DOM.highlightNode" and "DOM.detail" calls can find nodes by that id. Dialog
 * proxies in proxyObjects join the tree through an InspectorContainer and are searched separately
 * by handle. releaseContext drops a context's entries and overlays.
 */
package inspector;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.TKBaseNativeModule;
import com.zalnedex.core.component.EventData;
import com.zalnedex.core.component.view.ElveLia;
import com.zalnedex.core.debug.BaseInspector;
import com.tkruntime.v8.V8Object;
import com.tkruntime.v8.V8ObjectProxy;

import androidx.annotation.NonNull;
import wrapper.EventWrapper;
import appenv.AppEnv;
import util.DensityUtils;
import uk2.DisplayMetricsUtil;
import config.TraceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A lazily created singleton. Most methods first call PatchProxy and, when it returns something
 * other than PatchProxyResult.class (or reports the void call as handled), return that outcome
 * without running their own body.
 */
public class DomInspector extends BaseInspector {

  /**
   * Suffix counter used by registerViewObject when a viewKey is already taken in a context. It is
   * shared by all contexts and is never reset, so three registrations of "home" in one context
   * give "home", "home_1" and then "home_2".
   */
  public int nameCounter = 1;
  //用于管理viewObjectKey
  public final Map<String, Map<String, V8Object>> viewObjects = new HashMap<>();
  //按viewKey登记的viewObject列表
  public final Map<String, ArrayList<V8Object>> viewObjectLists = new HashMap<>();
  //为代理管理的viewObject
  public final Map<String, Map<String, V8Object>> proxyObjects = new HashMap<>();
  /**
   * Maps viewKey to a map from handle-id string to node. buildNodeTree fills it, so
   * findNativeModule finds nothing for a viewKey until a tree has been built for it.
   */
  public final Map<String, Map<String, EventData>> nativeModules = new HashMap<>();
  /**
   * Maps viewKey to the currently selected node. A second click on the same node compares against
   * this entry to turn the selection off.
   */
  public final Map<String, EventData> highlightedModules = new HashMap<>();
  /**
   * Maps viewKey to the outline view that was added inside that root's parent, so there is at most
   * one per key.
   */
  public final Map<String, View> overlayViews = new HashMap<>();
  /**
   * The single window-level highlight. addHighlightOverlay replaces it, so only one exists at a
   * time across all keys.
   */
  public View highlightView;

  /**
   * volatile so that the double-checked lock in getInstance publishes a fully constructed instance
   * to other threads.
   */
  public static volatile DomInspector instance;

  public static DomInspector getInstance() {
    Object patchResult = PatchProxy.apply(null, null, DomInspector.class, "1");
    if (patchResult != PatchProxyResult.class)
      return ((DomInspector) patchResult);
    // The first check skips the lock once the instance exists. The second check, inside the lock,
    // stops two threads that both saw null from each building an instance.
    if (instance == null) {
      synchronized (DomInspector.class) {
        if (instance == null) {
          instance = new DomInspector();
        }
      }
    }
    return instance;
  }

  /**
   * 这个Container不会真正渲染，仅用于代理dialog
   */
  public class InspectorContainer extends ElveLia {
    public InspectorContainer(EventWrapper wrapper) {
      super(wrapper);
    }

    public void addChild(@NonNull V8Object childJsObj) {
      //... 既不移动view 也不检测是否重复add
      if (PatchProxy.applyVoidOneRefs(childJsObj, this, InspectorContainer.class, "1"))
        return;
      EventData childModule = (EventData) getNativeModule(childJsObj);
      // A child whose JS object has no native module is skipped without error.
      if (childModule == null) return;
      orderedChildList.add(childModule);
    }
  }


  // 处理调试端发来的DOM消息
  @Override
  public void handleDomMessage(@NonNull String contextId, long messageId, String method, JSONObject params) {
    // Dispatches on the method name. Unknown methods get no reply, and a branch that throws prints
    // the stack trace and also sends no reply.
    if (PatchProxy.isSupport(DomInspector.class) && PatchProxy.applyVoidFourRefs(contextId, messageId, method, params, this, DomInspector.class, "2"))
      return;
    // With tracing off, no DOM message is answered.
    if (!TraceConfig.enabled) return;
    switch (method) {
      // Replies with the screen width and height converted from pixels to dp by DensityUtils, plus
      // the raw density factor.
      case "DOM.env":
        try {
          JSONObject data = new JSONObject();
          Resources reactContext = AppEnv.getContext().getResources();
          DisplayMetrics metrics = DisplayMetricsUtil.getDisplayMetrics(reactContext);
          data.put("deviceWidth", DensityUtils.pxToDp(metrics.widthPixels));
          data.put("deviceHeight", DensityUtils.pxToDp(metrics.heightPixels));
          data.put("density", metrics.density);
          sendResponse(contextId, messageId, data);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // The reply has one entry per viewKey registered for this context, each holding that root's
      // tree. As a side effect it fills nativeModules, which the update, highlight and detail
      // commands rely on.
      case "DOM.request":
        try {
          JSONObject data = new JSONObject();
          Map<String, V8Object> viewObjectMap = viewObjects.get(contextId);
          // A context with nothing registered gets an empty object instead of an error.
          if (viewObjectMap == null) viewObjectMap = new HashMap<>();
          for (String reactId : viewObjectMap.keySet()) {
            JSONObject dom = buildLayoutTree(contextId, reactId);
            data.put(reactId, dom);
          }
          sendResponse(contextId, messageId, data);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Calls the JS function onPropChanged on the node's runtime with the node's JS object, the
      // change type, the key and the value, then replies with an empty object. A missing "data"
      // object or an unknown node throws inside the try, so no reply is sent.
      case "DOM.update":
        try {
          String type = params.optString("type");
          JSONObject body = params.optJSONObject("data");
          String viewKey = body.optString("viewKey");
          String zalnedexId = body.optString("id");
          String propKey = body.optString("key");
          Object propValue = body.opt("value");
          // The id must be a handle string recorded by an earlier DOM.request for this viewKey.
          TKBaseNativeModule nativeModule = findNativeModule(viewKey, zalnedexId);
          nativeModule.getJsObj().v8.executeFunction("onPropChanged",
                  new Object[]{nativeModule.getJsObj(), type, propKey, propValue});
          //回复web
          JSONObject data = new JSONObject();
          sendResponse(contextId, messageId, data);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case "DOM.highlightNode":
        String h_viewKey = params.optString("viewKey");
        String h_zalnedexId = params.optString("id");
        // The dialog proxy tree is searched first. nativeModules is consulted only when the id is
        // not found there.
        EventData viewKeyNode = findNodeByKey(contextId, h_viewKey, h_zalnedexId);
        boolean isViewNode = viewKeyNode != null;
        EventData node = isViewNode ? viewKeyNode : findNativeModule(h_viewKey, h_zalnedexId);
        EventData modulePre = highlightedModules.get(h_viewKey);
        // Clicking the selected node again clears the selection. When the node cannot be found and
        // nothing is selected, both values are null and this clearing branch runs.
        if (node == modulePre) {
          //重复点击，选中一个节点，和取消选中节点
          highlightedModules.remove(h_viewKey);

          // Both overlay kinds are removed because either one may be the one showing.
          removeHighlightOverlay(node);
          removeOverlay(contextId, h_viewKey);
        } else {
          //高亮
          highlightedModules.put(h_viewKey, node);

          // Proxy-tree nodes get a window-level highlight and main-tree nodes get an outline
          // inside the root's parent. The other kind is removed first, so one marker shows per
          // key.
          if (isViewNode) {
            removeOverlay(contextId, h_viewKey);
            addHighlightOverlay(contextId, h_viewKey, node);
          } else {
            removeHighlightOverlay(node);
            addOverlay(contextId, h_viewKey, node);
          }
        }
        // The reply is always an empty object, whether the node was selected or cleared.
        sendResponse(contextId, messageId, new JSONObject());
        break;
      case "DOM.detail":
        String detailViewKey = params.optString("viewKey");
        String detailId = params.optString("id");
        JSONObject response = collectAttrs(contextId, detailViewKey, detailId);
        sendResponse(contextId, messageId, response);
        break;
    }
  }


  /**
   * Tries nativeModules first, then the dialog proxy tree. If neither holds the node, the failing
   * call is caught and an empty object is returned.
   */
  private JSONObject collectAttrs(@NonNull String contextId, @NonNull String viewKey, @NonNull String id) {
    Object patchResult = PatchProxy.applyThreeRefs(contextId, viewKey, id, this, DomInspector.class, "14");
    if (patchResult != PatchProxyResult.class)
      return (JSONObject) patchResult;
    EventData target = findNativeModule(viewKey, id);
    if (target == null)
      target = findNodeByKey(contextId, viewKey, id);
    JSONObject response = new JSONObject();
    try {
      response.put("yogaAttrs", target.collectYogaAttrs());
      response.put("viewAttrs", target.collectViewAttrs());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }

  /**
   * Expects viewKey to be registered under contextId in viewObjects. When the same context also
   * has a dialog proxy for this viewKey, a throwaway InspectorContainer is built with the root and
   * the proxy as its two children, and that container becomes the JSON root.
   */
  public final JSONObject buildLayoutTree(@NonNull String contextId, @NonNull String viewKey) {
    Object patchResult = PatchProxy.applyTwoRefs(contextId, viewKey, this, DomInspector.class, "12");
    if (patchResult != PatchProxyResult.class)
      return (JSONObject) patchResult;
    V8Object viewObject = viewObjects.get(contextId).get(viewKey);
    EventData node = (EventData) viewObject.getNativeObject();

    Map<String, V8Object> proxies = proxyObjects.get(contextId);
    if (proxies != null) {
      V8Object proxy = proxies.get(viewKey);
      if (proxy != null) {
        //遇到了dialog代理，创建一个wrapper
        V8ObjectProxy dummyJsContainer = new V8ObjectProxy(proxy.v8, "layout-inspector-container");
        InspectorContainer dummyContainer = new InspectorContainer(new EventWrapper.Builder(node.getTKContext(), dummyJsContainer).build());
        dummyJsContainer.setNativeObject(dummyContainer);
        dummyContainer.addChild(viewObject);
        dummyContainer.addChild(proxy);
        node = dummyContainer;
      }
    }
    // The per-viewKey map is reused across requests, so ids from earlier builds stay until
    // releaseContext removes the key.
    Map<String, EventData> moduleMap = nativeModules.get(viewKey);
    if (moduleMap == null) {
      moduleMap = new HashMap<>();
      nativeModules.put(viewKey, moduleMap);
    }
    return buildNodeTree(node, moduleMap);
  }

  /**
   * Returns null when no tree has been built for viewKey or when id is absent. The key scan
   * compares with String.equals, so id must match the decimal handle string exactly.
   */
  public final EventData findNativeModule(@NonNull String viewKey, @NonNull String id) {
    Object patchResult = PatchProxy.applyTwoRefs(viewKey, id, this, DomInspector.class, "15");
    if (patchResult != PatchProxyResult.class)
      return ((EventData) patchResult);
    Map<String, EventData> moduleMap = nativeModules.get(viewKey);
    if (moduleMap == null)
      return null;
    Set<String> keys = moduleMap.keySet();
    for (String k : keys) {
      if (k.equals(id)) {
        return moduleMap.get(id);
      }
    }
    return null;
  }

  /**
   * 在代理对象的节点树中按id查找节点
   */
  public final EventData findNodeByKey(@NonNull String contextId, @NonNull String viewKey, @NonNull String id) {
    // Returns null when the context has no proxies or none for this viewKey. Otherwise it searches
    // that proxy's tree by handle.
    Object patchResult = PatchProxy.applyThreeRefs(contextId, viewKey, id, this, DomInspector.class, "16");
    if (patchResult != PatchProxyResult.class)
      return ((EventData) patchResult);
    EventData result = null;
    Map<String, V8Object> proxies = proxyObjects.get(contextId);
    if (proxies != null) {
      V8Object proxy = proxies.get(viewKey);
      if (proxy != null) {
        result = findNodeByHandle(proxy, id);
      }
    }
    return result;
  }

  /**
   * Depth-first, pre-order search that compares each JS object's handle with id parsed as a long,
   * so a non-numeric id throws NumberFormatException. The first match in child order wins.
   */
  public final EventData findNodeByHandle(@NonNull V8Object roots, @NonNull String id) {
    Object patchResult = PatchProxy.applyTwoRefs(roots, id, this, DomInspector.class, "17");
    if (patchResult != PatchProxyResult.class)
      return ((EventData) patchResult);
    EventData result = null;
    EventData root = (EventData) roots.getNativeObject();
    if (roots.getHandle() == Long.parseLong(id))
      return root;
    if (root.getChildren() != null) {
      for (EventData child : (List<EventData>) root.getChildren()) {
        result = findNodeByHandle(child.getJsObj(), id);
        if (result != null)
          break;
      }
    }
    return result;
  }

  /**
   * Recursive pre-order build. Each node's id is its JS handle as a decimal string, and the node
   * is also registered in map under that id. Leaf nodes get no "children" key. Any exception makes
   * this level return null.
   */
  public final JSONObject buildNodeTree(@NonNull EventData root, @NonNull Map<String, EventData> map) {
    Object patchResult = PatchProxy.applyTwoRefs(root, map, this, DomInspector.class, "13");
    if (patchResult != PatchProxyResult.class)
      return ((JSONObject) patchResult);
    try {
      JSONObject result = new JSONObject();
      String zalnedexId = String.valueOf(root.getJsObj().getHandle());
      map.put(zalnedexId, root);
      result.put("id", zalnedexId);
      result.put("name", root.getClass().getSimpleName());
      if (root.getJsObj() instanceof V8ObjectProxy) {
        // A proxy whose origin class name is "Dialog-customContainer" is labelled "Dialog" in
        // place of its Java class name.
        if ("Dialog-customContainer".equals(((V8ObjectProxy) root.getJsObj()).getOriginClzzName()))
          result.put("name", "Dialog");
      }
      List children = root.getChildren();
      int size = children != null ? children.size() : 0;
      if (size == 0)
        return result;
      JSONArray array = new JSONArray();
      for (int i = 0; i < size; i++) {
        EventData child = (EventData) children.get(i);
        JSONObject childJson = buildNodeTree(child, map);
        array.put(childJson);
      }
      result.put("children", array);
      return result;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  //计算整棵dom树节点个数
  public int countNodesAt(@NonNull String contextId, @NonNull String viewKey, int index) {
    // Counts the nodes under the index-th object registered for viewKey, plus this context's
    // dialog proxy for that key. Example: a root with two children, each holding one child, gives
    // 5, and a one-node dialog makes it 6. A negative index or an unknown viewKey gives 0. The
    // list is keyed only by viewKey, so the index runs over registrations from every context.
    if (PatchProxy.isSupport(DomInspector.class)) {
      Object patchResult = PatchProxy.applyThreeRefs(contextId, viewKey, index, this, DomInspector.class, "7");
      if (patchResult != PatchProxyResult.class)
        return ((Number) patchResult).intValue();
    }
    int count = 0;
    if (index < 0) return count;

    ArrayList<V8Object> viewObjectList = viewObjectLists.get(viewKey);
    if (viewObjectList == null) return count;

    V8Object viewObject = viewObjectList.get(index);
    count = countNodes(viewObject);

    //dialog
    Map<String, V8Object> proxies = proxyObjects.get(contextId);
    if (proxies != null && proxies.containsKey(viewKey)) {
      V8Object dialogObject = proxies.get(viewKey);
      if (dialogObject != null)
        count += countNodes(dialogObject);
    }
    return count;
  }

  public final int countNodes(V8Object viewObject) {
    Object patchResult = PatchProxy.applyOneRefs(viewObject, this, DomInspector.class, "8");
    if (patchResult != PatchProxyResult.class)
      return ((Number) patchResult).intValue();
    // Breadth-first count using a queue. The root itself is counted, so a single node gives 1, and
    // a null object gives 0.
    if (viewObject == null) return 0;
    int count = 0;
    EventData module = (EventData) viewObject.getNativeObject();
    //广度优先遍历
    LinkedList<EventData> breadth = new LinkedList<>();
    breadth.offer(module);
    while (!breadth.isEmpty()) {
      EventData poll = breadth.poll();
      count++;
      if (poll.getChildren() != null) {
        for (EventData son : (List<EventData>) poll.getChildren()) {
          breadth.offer(son);
        }
      }
    }
    return count;
  }

  /**
   * Always appends to viewObjectLists under the original key. In viewObjects, a key already used
   * in the same context is stored under a suffixed key instead, so "DOM.request" reports both
   * roots.
   */
  public void registerViewObject(@NonNull String contextId, @NonNull String viewKey, @NonNull V8Object viewObject) {
    if (PatchProxy.applyVoidThreeRefs(contextId, viewKey, viewObject, this, DomInspector.class, "3"))
      return;
    if (!TraceConfig.enabled) return;
    ArrayList<V8Object> viewObjectList = viewObjectLists.get(viewKey);
    if (viewObjectList == null) {
      viewObjectList = new ArrayList<>();
      viewObjectLists.put(viewKey, viewObjectList);
    }
    viewObjectList.add(viewObject);

    Map<String, V8Object> viewObjectMap = viewObjects.get(contextId);
    if (viewObjectMap != null) {
      //预防同名次key 名字相同添加后缀_自增变量
      if (viewObjectMap.containsKey(viewKey)) {
        viewKey = viewKey + "_" + nameCounter++;
      }
    } else {
      viewObjectMap = new HashMap<>();
      viewObjects.put(contextId, viewObjectMap);
    }
    viewObjectMap.put(viewKey, viewObject);
  }

  /**
   * Collects matches first and removes them afterwards, so no list is changed while it is being
   * iterated. needRemoveKeys and needRemoves are parallel: index i of one pairs with index i of
   * the other.
   */
  public void releaseContext(@NonNull String contextId, long runtimeId) {
    if (PatchProxy.isSupport(DomInspector.class) && PatchProxy.applyVoidTwoRefs(contextId, runtimeId, this, DomInspector.class, "4"))
      return;
    if (!TraceConfig.enabled) return;
    //移除属于该runtime的viewObject
    ArrayList<String> needRemoveKeys = new ArrayList<>();
    ArrayList<V8Object> needRemoves = new ArrayList<>();

    Set<String> keySet = viewObjectLists.keySet();
    for (String viewKey : keySet) {
      ArrayList<V8Object> viewObjectList = viewObjectLists.get(viewKey);
      for (V8Object viewObject : viewObjectList) {
        // Matches on the runtime handle rather than contextId, so objects from any context on that
        // runtime are dropped.
        if (viewObject.v8.getHandle() == runtimeId) {
          needRemoveKeys.add(viewKey);
          needRemoves.add(viewObject);
        }
      }
    }
    for (int i = 0; i < needRemoveKeys.size(); i++) {
      ArrayList<V8Object> viewObjectList = viewObjectLists.get(needRemoveKeys.get(i));
      viewObjectList.remove(needRemoves.get(i));
      // A key whose list becomes empty is removed entirely.
      if (viewObjectList.isEmpty())
        viewObjectLists.remove(needRemoveKeys.get(i));
    }

    // Overlays are removed before viewObjects.remove, because removeOverlay looks up the root in
    // viewObjects to find the parent it must detach from.
    Map<String, V8Object> viewObjectMap = viewObjects.get(contextId);
    if (viewObjectMap != null) {
      Set<String> removedKeys = viewObjectMap.keySet();
      for (String key : removedKeys) {
        nativeModules.remove(key);
        EventData highlighted = highlightedModules.remove(key);
        if (highlighted != null)
          removeHighlightOverlay(highlighted);
        removeOverlay(contextId, key);
      }
    }
    viewObjects.remove(contextId);
    proxyObjects.remove(contextId);
  }

  /* OVERLAY */

  private void addOverlay(@NonNull String contextId, @NonNull String viewKey, @NonNull EventData node) {
    // The outline is a plain View placed in the root view's parent and reused per viewKey. Its
    // margins are the screen-offset difference divided by the parent's scale. Example: node x 300,
    // parent x 100, scaleX 0.5 gives leftMargin 400. Any throwable is swallowed, which leaves the
    // overlay where it was.
    if (PatchProxy.applyVoidThreeRefs(contextId, viewKey, node, this, DomInspector.class, "21"))
      return;
    try {
      V8Object rootJsObject = viewObjects.get(contextId).get(viewKey);
      EventData root = (EventData) rootJsObject.getNativeObject();

      ViewGroup parent = (ViewGroup) root.getView().getParent();
      Context context = parent.getContext();

      View overlayView = overlayViews.get(viewKey);
      if (overlayView == null) {
        overlayView = createOverlayView(context);
        parent.addView(overlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Moves the overlay above its siblings so the outline draws on top.
        overlayView.bringToFront();

        overlayViews.put(viewKey, overlayView);
      }

      int[] parentOffset = new int[2];
      parent.getLocationOnScreen(parentOffset);
      int[] offset = new int[2];
      node.getView().getLocationOnScreen(offset);

      // The cast works only when the parent keeps MarginLayoutParams for its children. Otherwise
      // the throwable is swallowed.
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) overlayView.getLayoutParams();
      float scaleX = parent.getScaleX();
      float scaleY = parent.getScaleY();
      params.leftMargin = (int) ((offset[0] - parentOffset[0]) / scaleX);
      params.topMargin = (int) ((offset[1] - parentOffset[1]) / scaleY);
      // The size is the node's own pixel size, not divided by the scale.
      params.width = node.getView().getWidth();
      params.height = node.getView().getHeight();
      overlayView.setLayoutParams(params);
    } catch (Throwable ignore) {
    }
  }

  public final View createOverlayView(@NonNull Context context) {
    Object patchResult = PatchProxy.applyOneRefs(context, this, DomInspector.class, "20");
    if (patchResult != PatchProxyResult.class)
      return ((View) patchResult);
    // The view itself has no content. Its background draws a red outline around its bounds.
    View view = new View(context);
    view.setBackground(new OutlineDrawable());
    return view;
  }

  public final void removeOverlay(String contextId, String viewKey) {
    if (PatchProxy.applyVoidTwoRefs(contextId, viewKey, this, DomInspector.class, "22"))
      return;
    try {
      // The map entry is removed before the parent lookup, so even when that lookup fails the view
      // is no longer tracked.
      View view = overlayViews.remove(viewKey);
      if (view != null) {
        V8Object rootJsObject = viewObjects.get(contextId).get(viewKey);
        EventData rootNode = (EventData) rootJsObject.getNativeObject();
        ViewGroup parent = (ViewGroup) rootNode.getView().getParent();
        parent.removeView(view);
      }
    } catch (Throwable ignore) {
    }
  }

  /**
   * The paint is created on the first draw. The 5-pixel stroke is centred on the bounds, so about
   * half of it falls outside them.
   */
  public static class OutlineDrawable extends Drawable {
    public Paint paint;

    @Override
    public void draw(@NonNull Canvas canvas) {
      if (PatchProxy.applyVoidOneRefs(canvas, this, OutlineDrawable.class, "1"))
        return;
      if (paint == null) {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
      }
      canvas.drawRect(getBounds(), paint);
    }

    /**
     * Alpha and colour filter calls are ignored. The outline always draws solid red.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
      return PixelFormat.TRANSPARENT;
    }
  }

  private void addHighlightOverlay(@NonNull String contextId, @NonNull String viewKey, @NonNull EventData node) {
    // Adds the outline as its own window through WindowManager. It is neither focusable nor
    // touchable, so input passes through to the app. The position is the screen offset minus the
    // status bar height, divided by the parent's scale. Example: screen y 500, status bar 75,
    // scaleY 1 gives y 425.
    if (PatchProxy.applyVoidThreeRefs(contextId, viewKey, node, this, DomInspector.class, "18"))
      return;
    try {
      // Any previous highlight is removed first, so only one window highlight exists at a time.
      removeHighlightOverlay(node);
      // 在此处创建并设置高亮效果
      Context context = node.getContext();
      WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      highlightView = createOverlayView(context);

      WindowManager.LayoutParams params = new WindowManager.LayoutParams();
      params.packageName = context.getPackageName();
      params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
      params.alpha = 0.7f;
      // Top-left gravity makes x and y measured from the top-left corner.
      params.gravity = Gravity.TOP | Gravity.LEFT;

      int[] offset = new int[2];
      node.getView().getLocationOnScreen(offset);

      EventData root = (EventData) viewObjects.get(contextId).get(viewKey).getNativeObject();
      ViewGroup parent = (ViewGroup) root.getView().getParent();

      float scaleX = parent.getScaleX();
      float scaleY = parent.getScaleY();

      final int statusBarHeight = DensityUtils.getStatusBarHeight();
      params.x = (int) (offset[0] / scaleX);
      params.y = (int) ((offset[1] - statusBarHeight) / scaleY);
      params.width = node.getView().getWidth();
      params.height = node.getView().getHeight();
      windowManager.addView(highlightView, params);
    } catch (Throwable ignore) {
    }
  }

  /**
   * Removes the single highlightView whichever node is passed in. The node only supplies the
   * Context used to get the WindowManager.
   */
  public final void removeHighlightOverlay(@NonNull EventData node) {
    if (PatchProxy.applyVoidOneRefs(node, this, DomInspector.class, "19"))
      return;
    try {
      if (highlightView != null) {
        WindowManager windowManager = (WindowManager) node.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(highlightView);
        highlightView = null;
      }
    } catch (Throwable ignore) {
    }
  }

  /**
   * Removes the context's whole map once it is empty, so later lookups see that context as having
   * no proxies.
   */
  public final void removeProxyObject(@NonNull String ownerContextId, @NonNull String viewKey) {
    if (PatchProxy.applyVoidTwoRefs(ownerContextId, viewKey, this, DomInspector.class, "11"))
      return;
    Map<String, V8Object> proxies = proxyObjects.get(ownerContextId);
    if (proxies != null) {
      proxies.remove(viewKey);
      if (proxies.isEmpty())
        proxyObjects.remove(ownerContextId);
    }
  }


}
