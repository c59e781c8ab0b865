package service;

import app.bridge3.BridgeCallback;

import com.velbeno.gifshow.activity.GifshowActivity;

/** The home plugin's service for pages hosted on the home screen (plugin key -616205233). */
public interface HomeService {
    /** A page of the home screen has been created. */
    void onPageCreate(GifshowActivity activity);

    /** Answers the callback with the signed-in user's info. */
    void queryInfo(GifshowActivity activity, BridgeCallback<Object> callback);
}
