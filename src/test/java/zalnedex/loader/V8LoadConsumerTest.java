package zalnedex.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.tachikoma.api.TachikomaApi;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Ref;
import tkcore.TKCoreManager;
import tkevent.TKV8SoLoadSuccessEvent;
import tkrouting.TKRouterHolder;

@RunWith(RobolectricTestRunner.class)
public class V8LoadConsumerTest {

  @After
  public void tearDown() {
    EventData.tkInitialized = false;
    EventData.v8SoLoaded = false;
    EventData.v8Version = 0;
  }

  @Test
  public void loadedRuntimeSetsTheEngineUpAndPostsTheLoadedEvent() {
    List<Object> events = new ArrayList<>();
    Disposable subscription = RxBus.INSTANCE.toObservable(TKV8SoLoadSuccessEvent.class).subscribe(events::add);
    Ref.LongRef startTimeRef = new Ref.LongRef();

    Observable.create(new V8LoadSource<Integer>(startTimeRef))
        .subscribe(new V8LoadConsumer<Integer>(System.currentTimeMillis(), startTimeRef), ErrorLogger.INSTANCE);
    subscription.dispose();

    assertTrue(EventData.tkInitialized);
    assertEquals(2, EventData.v8Version);
    assertTrue(TKCoreManager.getInstance().initialized);
    assertTrue(TKCoreManager.getInstance().engine.enabled);
    assertTrue(TachikomaApi.packages.contains("com.zalnedex.kwai.tach"));
    assertTrue(TKRouterHolder.adapter != null);
    assertEquals(1, events.size());
  }
}
