/*
 * Runs one authorization round. onCreate checks that the platform is available and starts its SSO
 * intent for a result. onActivityResult parses the returned JSON and saves token, openid and
 * expires_in through a new TencentPlatform. Every error path goes through fail(), which finishes
 * with RESULT_CANCELED and the exception attached.
 */
package com.velbeno.plugin.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.login.TencentPlatform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks QQ's login agent to authorize this app and stores the token it returns (in the
 * "key_response" JSON) on TencentPlatform. Returns RESULT_OK when a token came back, otherwise
 * canceled with the error under "exception".
 */
public class QQSSOActivity extends GifshowActivity {
    private static final int REQUEST_LOGIN = 11101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TencentPlatform platform = new TencentPlatform();
        // If the platform is unavailable the activity fails at once, and the return stops an
        // intent from being started on an activity that is already finishing.
        if (!platform.isAvailable()) {
            fail(new IllegalStateException("QQ is not available"));
            return;
        }
        startActivityForResult(platform.getSSOIntent(REQUEST_LOGIN), REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass and ignored here.
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        String response = data == null ? null : data.getStringExtra("key_response");
        // A canceled result, a null intent and a missing response string all end the same way, as
        // canceled.
        if (resultCode != RESULT_OK || response == null) {
            fail(new IllegalStateException("QQ authorization canceled"));
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            String token = json.optString("access_token");
            // optString returns an empty string for a missing key, so an absent token is caught
            // here instead of being saved.
            if (token.isEmpty()) {
                fail(new IllegalStateException("QQ returned no token: " + response));
                return;
            }
            new TencentPlatform().save(token, json.optString("openid"), json.optString("expires_in"));
            setResult(RESULT_OK);
            finish();
        } catch (JSONException e) {
            // Malformed JSON also ends as canceled, with the parse exception attached.
            fail(e);
        }
    }

    private void fail(Exception error) {
        // The exception travels as a Serializable extra, which the caller reads under "exception".
        setResult(RESULT_CANCELED, new Intent().putExtra("exception", error));
        finish();
    }
}
