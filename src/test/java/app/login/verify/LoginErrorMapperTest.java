package app.login.verify;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activityresult.ActivityResultListener;
import platform.LoginPlatform;
import response.ApiResponse;
import response.ResponseFunction;
import account.LoginResponse;

@RunWith(RobolectricTestRunner.class)
public class LoginErrorMapperTest {
    public static class PageActivity extends GifshowActivity {
    }

    static class Platform extends LoginPlatform {
        boolean loggedOut;
        public String getName() { return "weixin"; }
        public boolean isAvailable() { return true; }
        public void login(Context context, ActivityResultListener listener, int type) { }
        public String getToken() { return "t"; }
        public String getRefreshToken() { return "r"; }
        public String getOpenId() { return "o"; }
        public String getDisplayName() { return "d"; }
        public void logout() { loggedOut = true; }
        public boolean isLogined() { return true; }
        public int getPlatformId() { return 0; }
        public int getPlatformSequence() { return 0; }
    }

    @Test
    public void serverErrorOtherThanVerifyLogsOutAndFails() throws Exception {
        Throwable error = null;
        try {
            new ResponseFunction<LoginResponse>().apply(new ApiResponse<>(new LoginResponse(), 100, "refused", null, 0, 0));
        } catch (Exception e) {
            error = e;
        }
        Platform platform = new Platform();
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        LoginFunction function = new LoginFunction(activity, platform, null, "");
        TestObserver<Object> observer = new TestObserver<>();
        ((ObservableSource<Object>) function.apply(Observable.just(error))).subscribe(observer);
        observer.assertError(error);
        assertTrue(platform.loggedOut);
    }
}
