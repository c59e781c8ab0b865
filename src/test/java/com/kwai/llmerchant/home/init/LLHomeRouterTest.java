package com.kwai.llmerchant.home.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.bridge3.BridgeCallback;
import appenv.AppEnv;
import router.RouterBridge;

/** The home router answers pages through the bridge it is registered with. */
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

    @Test
    public void registeredRouterAnswersAppInfoAndPermissionQueries() {
        new LLHomeInitModule().init();
        RouterBridge router = BridgeCenter.getModule(RouterBridge.class);
        assertTrue(router instanceof LLHomeRouter);
        assertEquals("router", router.getModuleName());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Result appInfo = new Result();
        router.getAppInfo(activity, appInfo);
        assertEquals(AppEnv.versionName, ((AppInfo) appInfo.data).appver);

        RouterBridge.AlbumParams camera = new RouterBridge.AlbumParams();
        camera.mType = "camera";
        Result hasPermission = new Result();
        router.hasAlbumPermission(activity, camera, hasPermission);
        assertEquals(Integer.valueOf(0), hasPermission.errorCode);

        Result request = new Result();
        router.requestAlbumPermission(activity, camera, request);
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(0), request.errorCode);
        assertSame("none", request.data);

        Result missingType = new Result();
        router.requestAlbumPermission(activity, null, missingType);
        assertEquals(Integer.valueOf(0), missingType.errorCode);
        assertNull(appInfo.errorCode);
    }
}
