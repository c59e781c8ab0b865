/*
 * Drives a web page's action bar from button parameters supplied by JavaScript. doBindView, run by
 * the constructor, looks up the title bar and four button slots (left1, left2, right1, right2),
 * each an image view paired with a text view. bindButton then fills one slot with an icon or text,
 * wires its click to a JsEventCallback and records the slot as shown in a volatile flag.
 * updateLeftIcon reads the left1 flag so it does not overwrite a page-set left button with the
 * default back or close icon, and resetState clears the flags and titleSet. Built-in icons take
 * their dark mode from the Yoda web view's launch model.
 */
package com.velbeno.gifshow.webview.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kuaishou.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;
import com.velbeno.gifshow.webview.helper.StateListImageView;
import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;
import com.velbeno.gifshow.webview.yoda.utils.YodaSharedState;
import com.velbeno.gifshow.widget.KwaiActionBar;

import app.webview.click.JsButtonCallbackClickListener;

import io.reactivex.disposables.Disposable;

import textcolor.TextColorCache;

import calrario.binding.ViewBindable;

import util.StringUtils;
import emotion.util.ViewFinder;
import utility.DisplayUtils;

import app.webview.page.PageCallback;

import yoda.params.TitleBarParams;

public class WebViewActionBarManager
        implements ViewBindable {

    public interface BackPressedRegistrar {
        void setOnBackPressedListener(ButtonAction listener);
    }

    /**
     * Receives button click events; ActionBarClickListener calls it with the click parameters'
     * mOnClick string as the event and null as the extra.
     */
    public interface JsEventCallback {
        void onEvent(String event, Object extra);
    }

    public interface ButtonAction {
        void onClick();
    }

    /**
     * Read by bindButton and updateLeftIcon to choose dark-mode icons; when it is null or not a
     * YodaBaseWebView, isDark stays false.
     */
    public WebView webView;
    public PageCallback pageCallback;

    public TextView leftTv;
    public TextView leftSecondTv;
    public TextView rightTv;
    public TextView rightSecondTv;
    public View leftBtn;
    public View leftSecondBtn;
    public View leftCloseBtn;
    public View rightBtn;
    public View rightSecondBtn;
    public KwaiActionBar titleBar;

    /**
     * Set true by applyTitle and by bindButton respectively; volatile makes these writes visible
     * to other threads that read them.
     */
    public volatile boolean titleSet;
    public volatile boolean left1Shown;
    public volatile boolean left2Shown;
    public volatile boolean right1Shown;
    public volatile boolean right2Shown;
    public volatile boolean backPressed;

    public volatile boolean destroyed;

    /**
     * Applies the params' text color to a button shown as text.
     */
    public TextColorCache textColorCache = new TextColorCache();

    public Disposable menuBridge;

    public boolean hidden;
    /**
     * When true, bindButton returns before touching any view, so the current buttons stay as they
     * are.
     */
    public boolean locked;
    public boolean enabled = true;
    /**
     * Compared with "close" by isCloseMode; it is assigned after doBindView, which does not read
     * it.
     */
    public String exitType;


    public boolean isLeft1Shown() {
        return left1Shown;
    }

    /**
     * Reset button showing flags.
     */
    public void resetButtonFlags() {
        left1Shown = false;
        left2Shown = false;
        right1Shown = false;
        right2Shown = false;
        backPressed = false;
    }

    public final boolean isCloseMode() {
        Object result = PatchProxy.apply(null, this, WebViewActionBarManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // TextUtils.equals gives false for a null exitType, so the back icon is chosen in that
        // case.
        return TextUtils.equals(exitType, "close");
    }

    /**
     * Reset titleSet and button flags.
     */
    public void resetState() {
        if (PatchProxy.applyVoid(null, this, WebViewActionBarManager.class, "21")) {
            return;
        }
        // Only the bookkeeping is cleared and no view changes, so a later updateLeftIcon may again
        // replace left1 with the default icon.
        titleSet = false;
        resetButtonFlags();
        backPressed = false;
    }

    public void updateLeftIcon() {
        if (PatchProxy.applyVoid(null, this, WebViewActionBarManager.class, "6")) {
            return;
        } else if (isLeft1Shown()) {
            return;
        }
        boolean isDark = false;
        WebView webView = this.webView;
        if (webView instanceof YodaBaseWebView) {
            isDark = YodaSharedState.isDarkMode(((YodaBaseWebView) webView).getLaunchModel());
        }
        // Visibility 0 is View.VISIBLE.
        this.leftBtn.setVisibility(0);
        View view = this.leftBtn;
        // An ImageButton gets one drawable, and a StateListImageView gets the same close or back
        // drawable for its normal and pressed states. Other view types are only made visible.
        if (view instanceof ImageButton) {
            ((ImageButton) view)
                    .setImageDrawable(isCloseMode() ? JsPageButtonParams.Icon.CLOSE.getStableDrawable(DisplayUtils.getContext(this.leftBtn), isDark)
                            : JsPageButtonParams.Icon.BACK.getStableDrawable(DisplayUtils.getContext(this.leftBtn), isDark));
        } else if (view instanceof StateListImageView) {
            StateListImageView imageView = (StateListImageView) view;
            imageView.setNormalImageDrawable(isCloseMode() ? JsPageButtonParams.Icon.CLOSE.getStableDrawable(DisplayUtils.getContext(this.leftBtn), isDark)
                    : JsPageButtonParams.Icon.BACK.getStableDrawable(DisplayUtils.getContext(this.leftBtn), isDark));
            imageView.setPressedImageDrawable(isCloseMode() ? JsPageButtonParams.Icon.CLOSE.getStableDrawable(DisplayUtils.getContext(this.leftBtn), isDark)
                    : JsPageButtonParams.Icon.BACK.getStableDrawable(DisplayUtils.getContext(this.leftBtn), isDark));
        }
    }

    public void applyTitle(TitleBarParams params) {
        if (PatchProxy.applyVoidOneRefs(params, this, WebViewActionBarManager.class, "18")) {
            return;
        }
        // The title is set even if a color string is rejected, and titleSet ends true either way.
        // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException for an unknown format.
        titleBar.setTitle(params.mTitle);
        if (!StringUtils.isEmpty(params.mTitleTextColor)) {
            try {
                // A malformed text color is ignored and the previous title color stays.
                titleBar.setTitleColor(Color.parseColor(params.mTitleTextColor));
            } catch (IllegalArgumentException ignore) {
            }
        }
        if (!StringUtils.isEmpty(params.mTitleBackgroundColor)) {
            try {
                titleBar.setBackgroundColor(Color.parseColor(params.mTitleBackgroundColor));
            } catch (IllegalArgumentException ignore) {
            }
        }
        titleSet = true;
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, WebViewActionBarManager.class, "1")) {
            return;
        }
        // Each lookup is cast where a TextView or KwaiActionBar is needed, so the layout must give
        // those ids matching types. The button views stay plain View so bindButton can test them
        // for StateListImageView.
        titleBar = (KwaiActionBar) ViewFinder.findView(rootView, R.id.title_root);

        rightSecondBtn = ViewFinder.findView(rootView, R.id.right_second_btn);
        leftTv = (TextView) ViewFinder.findView(rootView, R.id.left_tv);
        leftBtn = ViewFinder.findView(rootView, R.id.left_btn);
        leftSecondTv = (TextView) ViewFinder.findView(rootView, R.id.left_second_tv);
        leftSecondBtn = ViewFinder.findView(rootView, R.id.left_second_btn);
        leftCloseBtn = ViewFinder.findView(rootView, R.id.left_close_btn);
        rightSecondTv = (TextView) ViewFinder.findView(rootView, R.id.right_second_tv);
        rightBtn = ViewFinder.findView(rootView, R.id.right_btn);
        rightTv = (TextView) ViewFinder.findView(rootView, R.id.right_tv);
    }

    public WebViewActionBarManager(View rootView, String exitType) {
        doBindView(rootView);
        this.exitType = exitType;
    }

    public void setLeft1Button(JsPageButtonParams params, WebViewActionBarManager.JsEventCallback jsCallback) {
        if (PatchProxy.applyVoidTwoRefs(params, jsCallback, this, WebViewActionBarManager.class, "8")) {
            return;
        }
        // Each of the four slot setters only fixes the position and delegates to bindButton.
        bindButton(params, ButtonParams.PositionId.LEFT1, jsCallback);
    }

    public void setLeft2Button(JsPageButtonParams params, WebViewActionBarManager.JsEventCallback jsCallback) {
        if (PatchProxy.applyVoidTwoRefs(params, jsCallback, this, WebViewActionBarManager.class, "9")) {
            return;
        }
        bindButton(params, ButtonParams.PositionId.LEFT2, jsCallback);
    }

    public void setRight1Button(JsPageButtonParams params, WebViewActionBarManager.JsEventCallback jsCallback) {
        if (PatchProxy.applyVoidTwoRefs(params, jsCallback, this, WebViewActionBarManager.class, "15")) {
            return;
        }
        bindButton(params, ButtonParams.PositionId.RIGHT1, jsCallback);
    }

    public void setRight2Button(JsPageButtonParams params, WebViewActionBarManager.JsEventCallback jsCallback) {
        if (PatchProxy.applyVoidTwoRefs(params, jsCallback, this, WebViewActionBarManager.class, "16")) {
            return;
        }
        bindButton(params, ButtonParams.PositionId.RIGHT2, jsCallback);
    }

    public final void applyIcons(StateListImageView button, JsPageButtonParams.IconUrl iconUrls) {
        if (PatchProxy.applyVoidTwoRefs(button, iconUrls, this, WebViewActionBarManager.class, "22")) {
            return;
        }
        // A null button or a null URL set makes this a no-op.
        if (button == null) {
            return;
        }
        if (iconUrls == null) {
            return;
        }
        String normal = iconUrls.mNormal;
        String pressed = iconUrls.mPressed;
        // Unless PatchProxy handles it, empty normal and pressed URLs hide both image layers;
        // otherwise each non-empty URL shows and loads its own layer. For example, normal "a.png"
        // with an empty pressed URL shows only the normal layer and leaves the pressed layer's
        // visibility as it was.
        if (!PatchProxy.applyVoidTwoRefs(normal, pressed, button, StateListImageView.class, "7")) {
            if (StringUtils.isEmpty(normal) && StringUtils.isEmpty(pressed)) {
                button.normalImageView.setVisibility(View.INVISIBLE);
                button.pressedImageView.setVisibility(View.INVISIBLE);
                return;
            }
            if (!StringUtils.isEmpty(normal)) {
                button.normalImageView.setVisibility(View.VISIBLE);
                // A zero placeholder resource skips setting the placeholder and failure images.
                if (button.normalPlaceholderRes != 0) {
                    button.normalImageView.setPlaceHolderImage(button.normalPlaceholderRes);
                    button.normalImageView.setFailureImage(button.normalPlaceholderRes);
                }
                button.normalImageView.bindUrl(normal);
            }
            if (!StringUtils.isEmpty(pressed)) {
                button.pressedImageView.setVisibility(View.VISIBLE);
                if (button.pressedPlaceholderRes != 0) {
                    button.pressedImageView.setPlaceHolderImage(button.pressedPlaceholderRes);
                    button.pressedImageView.setFailureImage(button.pressedPlaceholderRes);
                }
                button.pressedImageView.bindUrl(pressed);
            }
        }
    }

    /**
     * Fills one slot: resolves its image and text views, returns early if either is missing, then
     * shows a built-in or URL icon, text, or nothing. It then attaches the click listener and
     * marks the slot as shown. Early returns for hidden, empty or missing views leave the shown
     * flag unchanged.
     */
    public final void bindButton(JsPageButtonParams buttonParams, ButtonParams.PositionId position, JsEventCallback jsCallback) {
        TextView textView;
        StateListImageView stateListImageView;
        if (PatchProxy.applyVoidThreeRefs(buttonParams, position, jsCallback, this, WebViewActionBarManager.class, "10")) {
            return;
        }
        if (this.locked) {
            return;
        }
        boolean isDark = false;
        WebView webView = this.webView;
        if (webView instanceof YodaBaseWebView) {
            isDark = YodaSharedState.isDarkMode(((YodaBaseWebView) webView).getLaunchModel());
        }
        // The slot's image view is PatchProxy's result if it supplies one, else the matching
        // button if it is a StateListImageView, else null, which ends the call below.
        Object result = PatchProxy.applyOneRefs(position, this, WebViewActionBarManager.class, "11");
        if (result != PatchProxyResult.class) {
            stateListImageView = (StateListImageView) result;
        } else {
            switch (position) {
                case LEFT1:
                    if (leftBtn instanceof StateListImageView) {
                        stateListImageView = (StateListImageView) leftBtn;
                    } else {
                        stateListImageView = null;
                    }
                    break;
                case LEFT2:
                    if (leftSecondBtn instanceof StateListImageView) {
                        stateListImageView = (StateListImageView) leftSecondBtn;
                    } else {
                        stateListImageView = null;
                    }
                    break;
                case RIGHT1:
                    if (rightBtn instanceof StateListImageView) {
                        stateListImageView = (StateListImageView) rightBtn;
                    } else {
                        stateListImageView = null;
                    }
                    break;
                case RIGHT2:
                    if (rightSecondBtn instanceof StateListImageView) {
                        stateListImageView = (StateListImageView) rightSecondBtn;
                    } else {
                        stateListImageView = null;
                    }
                    break;
                default:
                    stateListImageView = null;
                    break;
            }
        }
        Object result2 = PatchProxy.applyOneRefs(position, this, WebViewActionBarManager.class, "12");
        if (result2 != PatchProxyResult.class) {
            textView = (TextView) result2;
        } else {
            switch (position) {
                case LEFT1:
                    textView = leftTv;
                    break;
                case LEFT2:
                    textView = leftSecondTv;
                    break;
                case RIGHT1:
                    textView = rightTv;
                    break;
                case RIGHT2:
                    textView = rightSecondTv;
                    break;
                default:
                    textView = null;
                    break;
            }
        }
        // Both views must exist, so a slot whose button is not a StateListImageView is left
        // unchanged.
        if (stateListImageView == null || textView == null) {
            return;
        }
        // Hiding a slot sets INVISIBLE on both views but does not clear its shown flag or its
        // click listener.
        if (!buttonParams.mShow) {
            stateListImageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        // Showing any button forces the whole title bar to be visible.
        if (titleBar.getVisibility() != View.VISIBLE) {
            titleBar.setVisibility(View.VISIBLE);
        }
        // set left1 button icon to back by default
        if (position == ButtonParams.PositionId.LEFT1) {
            // This writes into the caller's params object, so the BACK icon default stays in it
            // after the call.
            if (buttonParams.mIcon == null && StringUtils.isEmpty(buttonParams.mText)) {
                buttonParams.mIcon = JsPageButtonParams.Icon.BACK;
            }
        }
        // An icon wins over text: with a valid icon the text view is hidden even if mText is set.
        if (JsPageButtonParams.Icon.isValid(buttonParams.mIcon)) {
            textView.setVisibility(View.INVISIBLE);
            stateListImageView.setVisibility(View.VISIBLE);
            // CUSTOM needs a valid URL set; otherwise the icon's built-in drawable is used, themed
            // by isDark.
            if (buttonParams.mIcon == JsPageButtonParams.Icon.CUSTOM && JsPageButtonParams.IconUrl.isValid(buttonParams.mIconUrl)) {
                applyIcons(stateListImageView, buttonParams.mIconUrl);
            } else {
                stateListImageView.setNormalImageDrawable(buttonParams.mIcon.getStableDrawable(stateListImageView.getContext(), isDark));
                stateListImageView.setPressedImageDrawable(buttonParams.mIcon.getStableDrawable(stateListImageView.getContext(), isDark));
            }
        } else {
            // No icon and no text hides the slot and returns before the click listener and shown
            // flag are updated.
            if (StringUtils.isEmpty(buttonParams.mText)) {
                textView.setVisibility(View.INVISIBLE);
                stateListImageView.setVisibility(View.INVISIBLE);
                return;
            } else {
                stateListImageView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.VISIBLE);
                this.textColorCache.applyTextColor(buttonParams, textView);
            }
        }
        // An empty mOnClick clears any listener left from an earlier bind, so a rebound slot does
        // not fire an old handler.
        if (StringUtils.isEmpty(buttonParams.mOnClick)) {
            textView.setOnClickListener(null);
            stateListImageView.setOnClickListener(null);
        } else {
            // One listener instance serves both views, so tapping the icon or the text fires the
            // same JS callback.
            final JsButtonCallbackClickListener clickListener = new JsButtonCallbackClickListener(jsCallback, buttonParams);

            textView.setOnClickListener(clickListener);
            stateListImageView.setOnClickListener(clickListener);
        }
        if (PatchProxy.applyVoidOneRefs(position, this, WebViewActionBarManager.class, "13")) {
            return;
        }
        // A slot is flagged only if it reached this point with visible content; updateLeftIcon
        // checks the LEFT1 flag.
        switch (position) {
            case LEFT1:
                left1Shown = true;
                break;
            case LEFT2:
                left2Shown = true;
                break;
            case RIGHT1:
                right1Shown = true;
                break;
            case RIGHT2:
                right2Shown = true;
                break;
            default:
                break;
        }
    }
}
