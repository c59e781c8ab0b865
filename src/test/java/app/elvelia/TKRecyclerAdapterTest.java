package app.elvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;
import com.zalnedex.core.bridge.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TKRecyclerAdapterTest {

  @Test
  public void scriptRenderedNodeIsAttachedOnceAndReusedOnRebind() {
    V8Object vNode = new V8Object();
    TKRecyclerAdapter adapter = new TKRecyclerAdapter(RuntimeEnvironment.getApplication(), new d_2(), false);
    adapter.renderCallback = new JsValueRef<>(new V8Function() {
      @Override
      public Object call(Object receiver, Object... args) {
        return vNode;
      }
    });
    TKRecyclerAdapter.NodeViewHolder holder =
        adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

    adapter.onBindViewHolder(holder, 0);
    adapter.onBindViewHolder(holder, 1);

    assertSame(vNode, holder.node.mVNodeRef.get());
    assertEquals(1, holder.view.children.size());
    assertEquals(1, holder.view.getDomNode().c().dirtyCount);
    assertEquals(1, adapter.proxies.size());
  }
}
