package app.elrerix;

import static org.junit.Assert.assertTrue;

import com.kwai.kds.elrerix.ElreRixLoggerManager;

import eo.KrnManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RnToastImplTest {

    @Test
    public void aToastRequestIsReportedAsAnEventOfType20() throws Exception {
        // The app's KRN host registers the toast bridge when its packages are first asked for.
        KrnManager.get().getKrnInitParams();
        ElreRixLoggerManager.get().getInitParams().showToast("saved", "draft kept");
        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            found |= item.msg.startsWith("custom saved draft kept") && item.msg.endsWith(" 20");
        }
        assertTrue(found);
    }
}
