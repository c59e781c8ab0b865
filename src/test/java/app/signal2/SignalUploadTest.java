package app.signal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.ServiceLocator;
import usersignal.ActionEvent;

/** Mapped search signals and play/comment actions are uploaded as user signals. */
@RunWith(RobolectricTestRunner.class)
public class SignalUploadTest {

    private static List<String> sent() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SignalSender")) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void mappedSignalIsUploadedWithParsedFields() {
        assertTrue(ServiceLocator.get(2084823089) instanceof SignalReporter);
        Map<String, Object> param = new HashMap<>();
        param.put("action", "SEARCH_CLICK");
        param.put("author_id", "abc");
        param.put("content_type", 2L);
        param.put("content_id", "p1");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(param);
        list.add(null);
        ShadowLog.clear();

        new SignalUploadTask(list).run();

        List<String> sent = sent();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"signal_type\":\"SEARCH_CLICK\""));
        assertTrue(sent.get(0), sent.get(0).contains("\"author_id\":0"));
        assertTrue(sent.get(0), sent.get(0).contains("\"content_type\":0"));
    }

    @Test
    public void playActionSentOnlyWithPlayDuration() {
        ActionSignalConsumer consumer = new ActionSignalConsumer((SignalFilter) ServiceLocator.get(205700492));
        ActionEvent silent = new ActionEvent();
        silent.mActionType = 7;
        ActionEvent played = new ActionEvent();
        played.mActionType = 7;
        played.mFeedId = "f9";
        played.mActualPlayDuration = 1200L;
        ShadowLog.clear();

        consumer.accept(silent);
        consumer.accept(played);

        List<String> sent = sent();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"signal_type\":\"PHOTO_PLAY_DURATION\",\"signal_value\":\"1200\""));
    }
}
