package app.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import server.ApiServer;
import service.ServiceLocator;
import wechat.WechatAuthResult;

/** The OAuthApi singleton (service key -490289556 of the IoC table), built over the HTTPS route and answered by the WeChat sign-in server. */
@RunWith(RobolectricTestRunner.class)
public class OAuthApiTest {

    @Test
    public void anIssuedCodeSignsInOnceOnly() {
        OAuthApi api = ServiceLocator.get(-490289556);
        String code = ApiServer.get().wechat.issueCode();
        ApiResponse<WechatAuthResult> login = api.loginByCode(code).blockingFirst();
        assertEquals(1, login.getResult());
        assertNotNull(login.body().mToken);

        assertNotEquals(1, api.loginByCode(code).blockingFirst().getResult());
        assertNotEquals(1, api.loginByCode("").blockingFirst().getResult());
        assertEquals("code was not issued", api.loginByCode("wx-code-never-issued").blockingFirst().getErrorMessage());
    }
}
