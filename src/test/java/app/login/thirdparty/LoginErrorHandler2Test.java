package app.login.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import account.LoginResponse;
import callback.LoadCallback;
import com.velbeno.retrofit.model.KwaiException;
import response.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed login call: code 20129 with a message fails the callback, other server codes go to onProgress. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorHandler2Test {

    @Test
    public void serverErrorsAreRoutedByCode() {
        final List<Object> seen = new ArrayList<>();
        LoadCallback callback = new LoadCallback() {
            public void onLoaded(Object result) { seen.add("loaded"); }
            public void onFailure(Throwable throwable) { seen.add(throwable); }
            public void onProgress(int errorCode) { seen.add(errorCode); }
            public void onLog(String userId) { seen.add("log"); }
            public void onStatus(String userId) { seen.add("status"); }
        };
        LoginErrorHandler2 handler = new LoginErrorHandler2(null, new HashMap(), callback);
        KwaiException blocked = new KwaiException(new ApiResponse<>(new LoginResponse(), 20129, "blocked", null, 0, 0));
        handler.accept(blocked);
        handler.accept(new KwaiException(new ApiResponse<>(new LoginResponse(), 100, "busy", null, 0, 0)));
        assertEquals(2, seen.size());
        assertSame(blocked, seen.get(0));
        assertEquals(100, seen.get(1));
    }
}
