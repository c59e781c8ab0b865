package app.priority;

import static org.junit.Assert.assertEquals;

import com.velbeno.gifshow.util.rx.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import context.AppContext;
import io.reactivex.disposables.Disposable;
import prediction.FtPriorityEvent;
import prefs.FtPrefs;
import server.ApiServer;

/** Feature download priority: the fetched prediction wins, the stored one is the fallback, changes are posted. */
@RunWith(RobolectricTestRunner.class)
public class FtPriorityManagerTest {

    private final List<List<String>> posted = new ArrayList<>();

    private Disposable listen() {
        return RxBus.INSTANCE.toObservable(FtPriorityEvent.class).subscribe(event -> posted.add(event.priority));
    }

    @Test
    public void aFetchedPredictionIsStoredAndPostedOnlyWhenItChanges() {
        ApiServer.get().kinsight.put("kinsightFtPrediction",
                "{\"prediction\":{\"statusCode\":1,\"sortedFtList\":[\"live\",\"post\"]}}");
        AppContext.instance.fetchData("kinsightFtPrediction").blockingFirst();
        Disposable disposable = listen();

        FtPriorityManager.INSTANCE.refreshPriority(false);
        FtPriorityManager.INSTANCE.refreshPriority(false);
        disposable.dispose();

        assertEquals(Arrays.asList(Arrays.asList("live", "post")), posted);
        assertEquals("live#post", FtPrefs.getString("ftPriority", ""));
    }

    @Test
    public void theStoredPriorityIsUsedWhenThePredictionIsNotUsable() {
        ApiServer.get().kinsight.put("kinsightFtPrediction", "{\"prediction\":{\"statusCode\":0}}");
        AppContext.instance.fetchData("kinsightFtPrediction").blockingFirst();
        FtPrefs.putString("ftPriority", "im#share", true);
        Disposable disposable = listen();

        FtPriorityManager.INSTANCE.refreshPriority(false);
        FtPriorityManager.INSTANCE.refreshPriority(true);
        disposable.dispose();

        assertEquals(Arrays.asList(Arrays.asList("im", "share")), posted);
    }
}
