package poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.poi.api.constants.PoiErrorInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.CompositeDisposable;
import poiquery.PoiQueryParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoiQueryTaskTest {

    private static PoiQueryTask task(PoiQueryParams params, AtomicInteger failure, CountDownLatch failed) {
        PoiQueryTask task = new PoiQueryTask() {};
        task.queryParams = params;
        task.config = new PoiRequestConfig();
        task.subscriptions = new CompositeDisposable();
        task.timing = new PoiQueryTiming(params);
        task.callback = (code, message) -> {
            failure.set(code);
            failed.countDown();
        };
        return task;
    }

    private static PoiQueryParams params(String biz) {
        PoiQueryParams params = new PoiQueryParams();
        params.poiBiz = biz;
        params.subPoiBiz = "nearby_list";
        params.searchType = "nearby";
        params.tag = "shop";
        params.timeoutSeconds = 1;
        params.subQueryInfo.queryType = "API";
        params.subQueryInfo.searchMode = 1;
        return params;
    }

    @Test
    public void invalidParametersFailAtOnceAndCancelReportsACancel() {
        AtomicInteger failure = new AtomicInteger();
        PoiQueryTask task = task(params(""), failure, new CountDownLatch(1));
        task.start();
        assertEquals(PoiErrorInfo.BIZ_PARAM_ERROR.getErrCode(), failure.get());
        assertFalse(task.isStarted());

        PoiQueryParams keywordless = params("merchant");
        keywordless.subQueryInfo.searchMode = 0;
        task(keywordless, failure, new CountDownLatch(1)).start();
        assertEquals(PoiErrorInfo.KEYWORD_PARAM_ERROR.getErrCode(), failure.get());

        task.cancel();
        assertEquals(PoiErrorInfo.CANCEL_ERROR.getErrCode(), failure.get());
    }

    @Test
    public void aStartedQueryTimesOutOnce() throws Exception {
        AtomicInteger failure = new AtomicInteger();
        CountDownLatch failed = new CountDownLatch(1);
        PoiQueryTask task = task(params("merchant"), failure, failed);
        task.start();
        assertTrue(task.isStarted());
        assertEquals("shop", task.getBizName());

        assertTrue(failed.await(5, TimeUnit.SECONDS));
        assertEquals(PoiErrorInfo.TIMEOUT_ERROR.getErrCode(), failure.get());
        assertFalse(task.isStarted());
    }
}
