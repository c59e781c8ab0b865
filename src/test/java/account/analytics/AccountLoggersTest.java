package account.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.component.logging.controller.KsLogConfig;
import com.velbeno.login.logger.LoginLogHeadProvider;
import com.velbeno.retrofit.model.KwaiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import session.LoginSessionHelper;
import tasklog.TaskEvent;

@RunWith(RobolectricTestRunner.class)
public class AccountLoggersTest {

    @Test
    public void aLoginEntryClickIsLoggedWithItsSessionAndSource() {
        LoginSessionHelper session = new LoginSessionHelper();
        session.mSourcePageSessionId = "s-1";
        session.mLoginSource = 12;
        LoginSourceLogger.logLoginSourceButtonClick("PHONE_LOGIN", session, "bottom");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventReporter");
        String line = logs.get(logs.size() - 1).msg;
        assertTrue(line, line.startsWith("click 1 PHONE_LOGIN"));
        assertTrue(line, line.contains("\"start_login_session_id\":\"s-1\""));
        assertTrue(line, line.contains("\"button_name\":\"bottom\""));
        assertTrue(line, line.contains("loginSource 12"));
    }

    @Test
    public void aThirdPartyFailureCarriesTheServerErrorAndPlatform() {
        TaskEvent event = ActionLogger.createThirdPartyEventWithError("weixin", 8, 30, new KwaiException(1001, "denied"));
        assertEquals("wechat", event.elementPackage.name);
        assertEquals(30, event.elementPackage.action);
        assertEquals(1001, event.resultPackage.code);
        assertEquals("denied", event.resultPackage.message);

        TaskEvent qq = ActionLogger.createThirdPartyEvent("qq2.0", 7, 30);
        assertEquals("QQ", qq.elementPackage.name);
        assertEquals(null, qq.resultPackage);
    }

    @Test
    public void accountLogsAreHeadedWithTheLoginInterceptorAndOffByDefault() {
        KsLogConfig config = LogHelper.getConfig();
        assertSame(config, LogHelper.getConfig());
        assertFalse(config.enabled);
        assertSame(LoginLogHeadProvider.INSTANCE, config.getInsertEvents().get(KsLogConfig.InsertEvent.HEAD).get(0));
    }
}
