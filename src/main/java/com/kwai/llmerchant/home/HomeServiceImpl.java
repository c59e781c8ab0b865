package com.kwai.llmerchant.home;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.LaunchEvents;
import com.kwai.llmerchant.home.init.LLHomeInitModule;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.HashMap;
import java.util.Map;

import app.bridge3.BridgeCallback;

import mainmodule.ExtraModuleFactory;
import service.HomeService;

/**
 * The home plugin's service: the first page created on the home screen ends the app launch, and
 * user info is read from the signed-in user. Its start-up module registers the home router bridge when the app starts.
 */
public final class HomeServiceImpl implements HomeService, ExtraModuleFactory {

    @Override
    public InitModule createModule() {
        return new LLHomeInitModule();
    }

    @Override
    public void onPageCreate(GifshowActivity activity) {
        if (!LaunchEvents.isLaunchFinished()) {
            LaunchEvents.finishLaunch();
        }
    }

    @Override
    public void queryInfo(GifshowActivity activity, BridgeCallback<Object> callback) {
        QCurrentUser user = QCurrentUser.ME;
        Map<String, Object> info = new HashMap<>();
        info.put("isLogin", user.isLogined());
        if (user.isLogined()) {
            info.put("userId", user.getId());
            info.put("userName", user.getName());
            info.put("headUrl", user.getAvatar());
        }
        callback.onSuccess(info);
    }
}
