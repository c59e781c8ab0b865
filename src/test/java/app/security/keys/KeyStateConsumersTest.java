package app.security.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;

import io.reactivex.Observable;
import model.KeyRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyStateConsumersTest {

    @Test
    public void loadedKeyPairIsKeptAndFailureFlagStaysClear() throws Exception {
        KeyState state = new KeyState();
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Observable.just(pair).subscribe(new KeyPairConsumer(state), new ErrorFlagConsumer(state));
        assertSame(pair, state.keyPair);
        assertFalse(state.loadFailed);
    }

    @Test
    public void failedLoadSetsTheFlagAndLeavesNoKey() {
        KeyState state = new KeyState();
        Observable.<KeyPair>error(new IllegalStateException("keystore"))
                .subscribe(new KeyPairConsumer(state), new ErrorFlagConsumer(state));
        assertTrue(state.loadFailed);
        assertNull(state.keyPair);
    }

    @Test
    public void listTypeReadsStoredRecords() {
        List<KeyRecord> records = new Gson().fromJson("[{},{}]", new KeyStateListType(new KeyState()).getType());
        assertEquals(2, records.size());
        assertTrue(records.get(0) instanceof KeyRecord);
    }

    @Test
    public void emptyRequestCompletesWithoutItems() {
        assertEquals(0L, (long) RequestFactory.createEmptyResult(null, null, null).count().blockingGet());
    }
}
