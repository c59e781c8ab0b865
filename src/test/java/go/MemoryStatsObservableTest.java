package go;

import static org.junit.Assert.assertEquals;

import com.kuaishou.krn.apm.MemoryEventTiming;

import io.reactivex.observers.TestObserver;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryStatsObservableTest {

    @Test
    public void collectedUiMemoryIsStoredInKilobytesBeforeSuccess() {
        PerfInfoHolder holder = new PerfInfoHolder();
        MemoryStatsObservable<Unit> observable = new MemoryStatsObservable<>(null, holder, MemoryEventTiming.PAUSE);
        TestObserver<Unit> observer = new TestObserver<>();
        observer.onSubscribe(io.reactivex.disposables.Disposables.empty());

        new MemoryStatsUpdater(observable, observer, Collections.singletonMap("javaHeap", 3L * 1024 * 1024)).invoke();

        assertEquals(3072L, holder.uiMemoryInfo.memoryKb.get("javaHeap"));
        observer.assertValue(Unit.INSTANCE);
    }
}
