package com.kwai.imsdk;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.im.model.ApiException;
import app.im.model.ResultHolder;

/** IM requests: refused for a signed-out user, and a failed result becomes an ApiException. */
@RunWith(RobolectricTestRunner.class)
public class FunctionOperationObservableTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    @Test
    public void refusesSignedOutUserAndMapsFailedResults() {
        FunctionOperationObservable sdk = new FunctionOperationObservable() { };

        sdk.request(() -> new ResultHolder<String>(0, "x"))
                .test().assertError(e -> e instanceof ApiException && ((ApiException) e).getResultCode() == 1000);

        QCurrentUser.ME.login("42", "me", "token");
        assertEquals("x", sdk.request(() -> new ResultHolder<String>(0, "x")).blockingFirst().getValue());
        sdk.request(() -> new ResultHolder<String>(1009).setErrorMsg("bad"))
                .test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(e -> ((ApiException) e).getResultCode() == 1009 && "bad".equals(((ApiException) e).getErrorMsg()));
    }
}
