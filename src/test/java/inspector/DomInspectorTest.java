package inspector;

import static org.junit.Assert.assertEquals;

import com.tkruntime.v8.V8ObjectProxy;
import com.zalnedex.core.bridge.d_2;
import com.zalnedex.core.component.view.ElveLia;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.TraceConfig;
import wrapper.EventWrapper;

@RunWith(RobolectricTestRunner.class)
public class DomInspectorTest {
  private final boolean traceWas = TraceConfig.enabled;

  @After
  public void tearDown() {
    TraceConfig.enabled = traceWas;
    DomInspector.instance = null;
  }

  private static V8ObjectProxy element(d_2 bridge, String className) {
    V8ObjectProxy proxy = new V8ObjectProxy(bridge.b().g(), className);
    proxy.setNativeObject(new ElveLia(new EventWrapper.Builder(bridge, proxy).build()));
    return proxy;
  }

  @Test
  public void registeredViewIsSentAsANodeTreeAndCounted() throws Exception {
    TraceConfig.enabled = true;
    d_2 bridge = new d_2();
    V8ObjectProxy root = element(bridge, "View");
    V8ObjectProxy child = element(bridge, "Text");
    ((ElveLia) root.getNativeObject()).addChild(child);
    DomInspector inspector = DomInspector.getInstance();

    inspector.registerViewObject("ctx", "card", root);
    inspector.handleDomMessage("ctx", 3L, "DOM.request", new JSONObject());

    JSONObject tree = inspector.sent.get(0).getJSONObject("result").getJSONObject("card");
    assertEquals(String.valueOf(root.getHandle()), tree.getString("id"));
    assertEquals(String.valueOf(child.getHandle()), tree.getJSONArray("children").getJSONObject(0).getString("id"));
    assertEquals(2, inspector.countNodesAt("ctx", "card", 0));
  }
}
