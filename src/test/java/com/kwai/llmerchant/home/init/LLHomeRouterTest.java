package com.kwai.llmerchant.home.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.kwai.bridge.BridgeCenter;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import app.menu.SlidingPanelViewModel;
import app.zalnedex.bridge.ZalnedexContext;
import testing.AppLogin;
import bridge.context.BridgeContext;

/** The home router, registered at start, answers pages through the bridge center under "router". */
@RunWith(RobolectricTestRunner.class)
public class LLHomeRouterTest {

    static class Result implements BridgeCallback<Object> {
        Object data = "none";
        Integer errorCode;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
        }

        @Override
        public void onError(int code, String message, Bundle errorData) {
            errorCode = code;
        }
    }

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    private static Result call(BridgeContext page, String method, String params) {
        Result result = new Result();
        BridgeCenter.callBridge(page, "router", method, params, result);
        return result;
    }

    /** Runs the main thread and draws the screen (the pane slides as it is drawn) until the condition holds. */
    private static void await(Activity activity, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(new Canvas());
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pagesGetTheAppVersionAndPermissionAnswers() {
        Result appInfo = call(null, "getAppInfo", "{}");
        assertEquals("1.0.0", ((AppInfo) appInfo.data).appver);
        assertNull(appInfo.errorCode);

        BridgeContext page = new ZalnedexContext(Robolectric.buildActivity(Activity.class).setup().get(), "page");
        assertEquals(Integer.valueOf(0), call(page, "hasAlbumPermission", "{\"type\":\"camera\"}").errorCode);
        Result request = call(page, "requestAlbumPermission", "{\"type\":\"camera\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), request.errorCode);
        assertSame("none", request.data);
        assertEquals(Integer.valueOf(0), call(page, "requestAlbumPermission", "{}").errorCode);
    }

    @Test
    public void theHomePageOpensAndClosesTheSideMenu() throws InterruptedException {
        AppLogin.newUser();
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class).setup().get();
        SlidingPanelViewModel panel = SlidingPanelViewModel.obtain(home);
        BridgeContext page = new ZalnedexContext(home, "home");
        call(page, "operatePanel", "{\"operate\":\"open\"}");
        await(home, panel::isOpen);
        assertEquals(View.VISIBLE, LLHomeActivity.menuContainer.menuLayout.getVisibility());
        call(page, "operatePanel", "{\"operate\":\"close\"}");
        await(home, () -> !panel.isOpen());

        call(page, "operatePanel", "{\"operate\":\"open\"}");
        await(home, panel::isOpen);
        home.onBackPressed();
        await(home, () -> !panel.isOpen());
        assertFalse(home.isFinishing());
    }
}
