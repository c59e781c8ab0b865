/*
 * Shows an authorization screen for a QR login token passed in the launching intent, and lets the
 * user confirm it through the authorization service. onCreate reads the token, app name and icon,
 * then closes at once unless the calling package's signature matches this app's own. A logged-in
 * user gets the auth info fetched right away; otherwise a login flow is launched with a callback
 * that receives this activity. Confirming sends the token with true, and backing out sends a
 * cancel for it, so loginToken must be set in onCreate before either can happen.
 */
package com.velbeno.plugin.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import appenv.AppEnv;

import authapi.AuthorizationApi;

import authflow.AuthInfoConsumer;
import authflow.AuthInfoErrorConsumer;
import authflow.AuthInfoResultConsumer;
import authflow.BackClickListener;
import authflow.ConfirmErrorConsumer;
import authflow.ConfirmResultConsumer;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.widget.EmojiTextView;
import com.velbeno.gifshow.widget.ViewClickListener;

import io.reactivex.internal.functions.Functions;

import com.trello.rxlifecycle3.RxLifecycle;

import login.LoginPlugin;

import model.AuthInfoResponse;

import responsemapping.ResponseMapper;

import plugin.PluginManager;

import io.reactivex.Observable;

import service.ServiceLocator;

import signature.SignatureUtils;

import util.IntentUtil;
import util.StringUtils;
import util.ViewBindUtils;

import calrario.binding.ViewBindable;

public class AuthorizationActivity extends GifshowActivity implements ViewBindable {

    public static final int defaultResult = Activity.RESULT_CANCELED;
    /**
     * Filled in onCreate; loginToken is reused by the info, confirm and cancel requests.
     */
    public String callingPackage, callerSignature, ownSignature, loginToken;
    public ImageView appIconView;
    public ImageButton leftButton;
    public TextView nameView;
    public Button confirmButton;
    public EmojiTextView titleView;
    public ProgressFragment progressFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authorization_activity);
        doBindView(getWindow().getDecorView());
        leftButton.setImageResource(2131234096);
        titleView.setText(R.string.authorization_title);
        Intent intent = getIntent();
        String appName = "";
        byte[] appIcon = null;
        // Any failure while reading extras or signatures is only logged and leaves later fields
        // null, which the signature check below turns into finish.
        try {
            loginToken = IntentUtil.getStringExtra(intent, "qrLoginToken");
            appName = IntentUtil.getStringExtra(intent, "auth_app_name");
            appIcon = intent.getByteArrayExtra("auth_app_icon");
            callingPackage = getCallingPackage();
            callerSignature = SignatureUtils.getSignature(callingPackage, this);
            ownSignature = SignatureUtils.getSignature(AppEnv.CONTEXT.getPackageName(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only callers signed with the app's own signature are accepted
        if (StringUtils.isEmpty(callerSignature) || !StringUtils.isEqual(callerSignature, ownSignature)) {
            finish();
            return;
        }

        if (appName != null) {
            nameView.setText(appName);
        }

        if (appIcon != null) {
            // decodeByteArray returns null when the bytes are not a decodable image.
            Bitmap bitmap = BitmapFactory.decodeByteArray(appIcon, 0, appIcon.length);
            appIconView.setImageBitmap(bitmap);
        }

        // Confirm starts disabled, and nothing in this class enables it, so that is left to the
        // listeners that are given this activity.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                showProgress();
                authorization();
            }
        });

        if (QCurrentUser.ME.isLogined()) {
            showProgress();
            // The empty error consumer only keeps errors from reaching RxJava's global handler;
            // the real error handling runs earlier, in the doOnError step inside requestAuthInfo.
            requestAuthInfo()
                    .subscribe(new AuthInfoResultConsumer(this), Functions.emptyConsumer());
        } else {
            ((LoginPlugin) PluginManager.get(-1712118428)).createLoginLauncher(this, "",
                            "authorization_forward", 0, "",
                            null, null, null,
                            new AuthorizationLoginCallback(this))
                    .launch();
        }
    }

    /**
     * Must run before any view field is used, since all of them stay null until then; it also
     * routes left button clicks to a BackClickListener that holds this activity.
     */
    @Override
    public void doBindView(View view) {
        appIconView = ViewBindUtils.findView(view, R.id.auth_app_icon);
        leftButton = ViewBindUtils.findView(view, R.id.left_btn);
        nameView = ViewBindUtils.findView(view, R.id.name_tv);
        confirmButton = ViewBindUtils.findView(view, R.id.confirm_btn);
        titleView = ViewBindUtils.findView(view, R.id.title_tv);
        ViewBindUtils.bindClick(view, new BackClickListener(this), R.id.left_btn);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Tells the server that the token was abandoned before the activity finishes.
        cancelAuthorization();
        setResult(defaultResult);
        finish();
    }

    @Override
    public String getUrl() {
        return "ks://authorization_page";
    }

    /**
     * Both success and error are discarded, and the call is not bound to the lifecycle, so it can
     * complete after the activity has finished.
     */
    public final void cancelAuthorization() {
        ((AuthorizationApi) ServiceLocator.get(618677128)).cancel(loginToken).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * One ProgressFragment is created lazily and reused by every later call, which shows it again
     * under the tag "runner".
     */
    public void showProgress() {
        if (progressFragment == null) {
            progressFragment = new ProgressFragment();
        }
        progressFragment.setMessage(getString(R.string.authorization_loading));
        progressFragment.showDialog(getSupportFragmentManager(), "runner");
    }

    @Override
    public void onPageDismiss() {

    }

    /**
     * Order matters: the mapper converts the raw response first, the lifecycle binding stops
     * emissions once the activity is destroyed, and then the error and next side effects run
     * before the caller's subscriber.
     */
    public final Observable<AuthInfoResponse> requestAuthInfo() {
        return ((AuthorizationApi) ServiceLocator.get(618677128)).getAuthInfo(loginToken)
                .map(new ResponseMapper<>())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .doOnError(new AuthInfoErrorConsumer(this))
                .doOnNext(new AuthInfoConsumer(this));
    }

    /**
     * Sends confirm for the same token with true, using the same mapping and lifecycle binding as
     * requestAuthInfo.
     */
    private void authorization() {
        ((AuthorizationApi) ServiceLocator.get(618677128)).confirm(loginToken, true)
                .map(new ResponseMapper<>())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .doOnError(new ConfirmErrorConsumer(this))
                .subscribe(new ConfirmResultConsumer(this), Functions.emptyConsumer());
    }
}
