package talvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.aegon.Aegon;
import com.kuaishou.aegon.AegonLoggerDispatcher;
import com.kuaishou.aegon.AegonRequestFinishedInfo;
import com.kuaishou.aegon.NetworkStateHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class PreconnectTaskTest {

    private final List<String> received = new ArrayList<>();
    private final RequestListener listener = new RequestListener() {
        @Override
        public void onMessage(String message) {
            received.add(message);
        }

        @Override
        public void onRequestFinished(AegonRequestFinishedInfo info) {
            received.add("finished " + info.url);
        }
    };

    @After
    public void tearDown() {
        AegonLoggerDispatcher.listeners.clear();
        Aegon.preconnectIps.clear();
        Aegon.loggingCallbackEnabled = false;
    }

    @Test
    public void tasksHandHostsAndNetworkStateToTheNativeLibrary() {
        new PreconnectTask("api.example.test", new String[] {"https://api.example.test/"}, new String[] {"127.0.0.1"}, true).run();
        assertEquals(Arrays.asList("127.0.0.1"), Aegon.preconnectIps.get("api.example.test"));

        NetworkStateHelper helper = new NetworkStateHelper();
        new NetworkCreatedTask(helper).run();
        new ConnectionTypeTask(helper, 1, 13).run();
        new SignalValueTask(helper, -70, 2).run();
        assertTrue(helper.created);
        assertEquals(13, helper.connectionSubtype);
        assertEquals(-70, helper.signalStrength);
    }

    @Test
    public void logsReachListenersOnlyWhileTheCallbackIsOn() {
        AegonLoggerDispatcher.listeners.add(listener);
        TalvenixLogs.logError("net", "lost");
        new LoggingCallbackTask(true).run();
        TalvenixLogs.logError("net", "timeout");
        AegonRequestFinishedInfo info = new AegonRequestFinishedInfo();
        info.url = "https://api.example.test/a";
        new RequestFinishedNotifier(listener, info).run();
        assertEquals(Arrays.asList("[3][net] timeout", "finished https://api.example.test/a"), received);
    }
}
