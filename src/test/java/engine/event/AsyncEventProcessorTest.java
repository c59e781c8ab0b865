package engine.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.util.rx.RxBus;

import feedback.FeedbackEvent;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Async engine events: one request per channel and interval, the result dispatched when the request completes. */
@RunWith(RobolectricTestRunner.class)
public class AsyncEventProcessorTest {

    static class Result extends AsyncResultEvent<Integer, String> {
        Result(int channelId, Integer engineResult, String asyncResult) {
            super(channelId, engineResult);
            this.asyncResult = asyncResult;
        }
    }

    static class Processor extends AsyncEventProcessor<EngineEvent.IntegerEvent, String> {
        Observable<String> source;

        Processor(Observable<String> source) {
            super(EngineEvent.IntegerEvent.class);
            this.source = source;
        }

        @Override
        public Observable<String> createAsyncSource(EngineEvent.IntegerEvent e) {
            return source;
        }

        @Override
        public AsyncResultEvent<?, ?> createResult(EngineEvent.IntegerEvent e, String response) {
            return new Result(e.channelId, e.engineResult, response);
        }
    }

    @Test
    public void resultIsDispatchedAndRepeatsWithinTheIntervalAreDropped() {
        TestObserver<Result> results = RxBus.INSTANCE.toObservable(Result.class).test();
        Processor processor = new Processor(Observable.just("answer"));

        assertSame(AsyncResultEvent.companion.getEmpty(), processor.handle(new EngineEvent.IntegerEvent(101, 5)));
        results.assertValueCount(1);
        assertEquals("answer", results.values().get(0).asyncResult);
        assertEquals(Integer.valueOf(5), results.values().get(0).engineResult);

        assertNull(processor.handle(new EngineEvent.IntegerEvent(101, 6)));
        results.assertValueCount(1);
    }

    @Test
    public void withoutSourceTheResultIsReturnedAtOnceAndAFailureDispatchesNothing() {
        TestObserver<Result> results = RxBus.INSTANCE.toObservable(Result.class).test();
        TransferEvent<?> direct = new Processor(null).handle(new EngineEvent.IntegerEvent(102, 1));
        assertTrue(direct instanceof Result);
        assertNull(((Result) direct).asyncResult);

        new Processor(Observable.error(new IllegalStateException("down"))).handle(new EngineEvent.IntegerEvent(103, 1));
        results.assertNoValues();
    }

    @Test
    public void feedbackWithTheEngineOffIsDispatchedOnAPoolThread() {
        TestObserver<FeedbackEvent> feedback = RxBus.INSTANCE.toObservable(FeedbackEvent.class).test();
        new EngineEvent.StringEvent(104, "card").reportFeedback("dislike");
        feedback.awaitCount(1, TestObserver.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(5));
        feedback.assertValueCount(1);
        assertEquals("dislike", feedback.values().get(0).type);
        assertEquals(104, feedback.values().get(0).channelId);
    }
}
