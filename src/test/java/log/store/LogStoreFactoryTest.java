package log.store;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.channel.LogCallback;

import com.kuaishou.android.vader.persistent.LogRecordDatabase;
import com.kuaishou.android.vader.persistent.LogRecordStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogStoreFactoryTest {

    @Test
    public void eachGetBuildsAStoreOnTheProvidedDatabase() {
        LogRecordDatabase database = new LogRecordDatabase(RuntimeEnvironment.getApplication(), "log_records");
        LogCallback callback = new LogCallback() {
            @Override
            public void onLog(String tag, String msg) {}

            @Override
            public void onError(Exception e) {}
        };
        LogStoreFactory factory = LogStoreFactory.create(() -> callback, () -> database);
        LogRecordStore store = factory.get();
        assertSame(database, store.database);
        assertSame(callback, store.logCallback);
        assertNotSame(store, factory.get());
    }
}
