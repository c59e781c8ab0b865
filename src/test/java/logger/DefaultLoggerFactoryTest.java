package logger;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DefaultLoggerFactoryTest {

    @Test
    public void loggerWritesOnlyAtOrAboveItsLevel() {
        ShadowLog.clear();
        Logger2 logger = new DefaultLoggerFactory().createLoggerWithLevel("ignored", Log.WARN);
        LogUtil.debug(logger, "net", "quiet");
        LogUtil.warning(logger, "net", "slow");
        logger.e("net", "down");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("net");
        assertEquals(2, logs.size());
        assertEquals("slow", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
    }

    @Test
    public void defaultLoggerKeepsErrorsOnly() {
        ShadowLog.clear();
        Logger2 logger = new DefaultLoggerFactory().createLogger("tag");
        logger.w("t", "warn");
        logger.e("t", "err");
        assertEquals(1, ShadowLog.getLogsForTag("t").size());
    }
}
