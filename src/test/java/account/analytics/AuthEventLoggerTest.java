package account.analytics;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import account.LoginResponse;
import session.LoginSessionHelper;

@RunWith(RobolectricTestRunner.class)
public class AuthEventLoggerTest {

    @Test
    public void aThirdPartySignupIsLoggedOnTheLoginResultPage() {
        LoginSessionHelper session = new LoginSessionHelper();
        session.mSourcePage = "profile";
        session.mSourcePageSessionId = "s-9";
        LoginResponse response = new LoginResponse();
        response.mIsNewThirdPlatformUser = true;

        AuthEventLogger.logLoginResultByPlatform(response, "weixin", 1, "ok", 7, null, session, "wechat");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventReporter");
        String line = logs.get(logs.size() - 1).msg;
        assertTrue(line, line.startsWith("task @306574 task LOGIN_OR_SIGNUP status 7"));
        assertTrue(line, line.contains("\"start_page\":\"profile\""));
        assertTrue(line, line.contains("\"login_result_type\":\"wechat\""));
        assertTrue(line, line.contains("\"status\":\"SIGNUP\""));
    }
}
