package dfp.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import callback.DfpCallback;
import common.DfpPreferences;
import common.DidRequestTrace;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fingerprint is fetched once, delivered once, stored, and read back from the cache by a new manager. */
@RunWith(RobolectricTestRunner.class)
public class DfpRetryManagerTest {

    @Test
    public void fetchesDeliversOnceAndReadsBackFromCache() {
        Context context = RuntimeEnvironment.getApplication();
        DfpRetryManager.instance = null;
        List<String> delivered = new ArrayList<>();
        DfpCallback callback = new DfpCallback() {
            @Override
            public void onSuccess(String dfp) {
                delivered.add(dfp);
            }

            @Override
            public void onFailed(int code, String message) {
                delivered.add("failed " + code);
            }
        };
        DfpRetryManager manager = DfpRetryManager.getInstance(context);
        manager.requestDfp(false, new DfpPreferences(context), new DidRequestTrace(), callback);
        assertEquals(1, delivered.size());
        String dfp = delivered.get(0);
        assertTrue(dfp.startsWith("DFP"));
        assertTrue(manager.deliverResult("DFPother"));
        assertEquals(1, delivered.size());

        DfpRetryManager.instance = null;
        assertEquals(dfp, DfpRetryManager.getInstance(context).getCachedDfp("", false));
        DfpRetryManager.instance = null;
    }
}
