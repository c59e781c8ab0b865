package com.velbeno.gifshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.deeplink.UriRouter;
import service.ServiceLocator;

/**
 * Opens the URI it is started with through the app's URI router; a URI no route takes is offered
 * to whatever app views it. Shows nothing and finishes at once.
 */
public class UriRouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            UriRouter router = (UriRouter) ServiceLocator.get(1313330233);
            if (router.dispatch(this, uri, getIntent()) == 1) {
                Intent view = new Intent(Intent.ACTION_VIEW, uri);
                if (view.resolveActivity(getPackageManager()) != null) {
                    startActivity(view);
                }
            }
        }
        finish();
    }
}
