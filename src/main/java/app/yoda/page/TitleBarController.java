/*
 * Drives a native title bar for a web page: showing or hiding it, coloring its background and
 * bottom border, setting the title text and color, and building right-side buttons from
 * ButtonParams. The constructor finds title_bar and border_bottom_line inside the given view, and
 * the refresh layout under the web view's root. onShow applies the same styling as onHide and then
 * passes the params to YodaTopBarHelper.setStatusBar. Button views come from a new TitleBarFactory
 * each time. Clicks go both to YodaBehaviorHelper and, as a "top-bar-button-click" event, to the
 * web view's engine.
 */
package app.yoda.page;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.event.WebEventDispatcher;
import com.kwai.yoda.model.ButtonParams;
import com.kwai.yoda.model.LaunchModelInternal;
import com.kwai.yoda.view.YodaWebTitleBar.TitleBarFactory;

import util.StringUtils;
import ui.widget2.TitleBarLayout;
import yoda.bridge.YodaBehaviorHelper;
import yoda.bridge.YodaTopBarHelper;
import yoda.params.ButtonClickEvent;
import yoda.params.TitleBarParams;
import app.color.ColorUtils;
import yoda.utils.ErrorLogger;
import json.JsonUtils;
import logging.Logger2;
import yoda.webview.ButtonHost;

import java.util.Locale;

public class TitleBarController implements ButtonHost {
    /**
     * The view passed to the constructor; it holds title_bar and border_bottom_line and is the
     * view that gets hidden or shown.
     */
    public View rootView;
    public TitleBarLayout titleBar;
    public View borderBottomLine;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The host WebView of title bar.
     */
    public YodaBaseWebView webView;

    public TitleBarController(View titleBar, YodaBaseWebView webView) {
        this.rootView = titleBar;
        this.titleBar = titleBar.findViewById(R.id.title_bar);
        this.borderBottomLine = titleBar.findViewById(R.id.border_bottom_line);
        // Searched from the web view's root view rather than from the title bar view, so it can
        // sit outside the title bar layout.
        this.refreshLayout = webView.getRootView().findViewById(R.id.yoda_refresh_layout);
        this.webView = webView;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void onShow(TitleBarParams titleBarParams) {
        if (PatchProxy.applyVoidOneRefs(titleBarParams, this, TitleBarController.class, "10")) {
            return;
        }
        // onHide does not simply hide; it applies position, background and border from the params,
        // so a shown bar gets the same styling.
        onHide(titleBarParams);
        YodaTopBarHelper.setStatusBar(webView, titleBarParams);
    }

    @Override
    public void onHide(TitleBarParams titleBarParams) {
        if (PatchProxy.applyVoidOneRefs(titleBarParams, this, TitleBarController.class, "9")) {
            return;
        }
        String mPosition = titleBarParams.mPosition;
        // "none" and "fixed" both hide the whole bar and "default" shows it; an empty position, or
        // an unknown one such as "top", leaves visibility as it is.
        if (!PatchProxy.applyVoidOneRefs(mPosition, this, TitleBarController.class, "11") && !StringUtils.isEmpty(mPosition)) {
            String position = mPosition;
            char branch = 65535;
            switch (position.hashCode()) {
                case 3387192:
                    if (position.equals("none")) {
                        branch = 0;
                        break;
                    }
                    break;
                case 97445748:
                    if (position.equals("fixed")) {
                        branch = 1;
                        break;
                    }
                    break;
                case 1544803905:
                    if (position.equals("default")) {
                        branch = 2;
                        break;
                    }
                    break;
            }
            if (branch == 0 || branch == 1) {//status_bar_status_none
                rootView.setVisibility(View.GONE);
            } else if (branch == 2) {//status_bar_position_default
                rootView.setVisibility(View.VISIBLE);
            }
        }

        String mBackgroundColor = titleBarParams.mBackgroundColor;
        if (!PatchProxy.applyVoidOneRefs(mBackgroundColor, this, TitleBarController.class, "12")) {
            if (!StringUtils.isEmpty(mBackgroundColor)) {
                // "default" means the launch model's default background color, not the bar's
                // current color.
                if (StringUtils.isEqual(mBackgroundColor, "default")) {
                    titleBar.setBackgroundColor(Color.parseColor(LaunchModelInternal.DEFAULT_BG_COLOR));
                } else if (ColorUtils.isValidColor(mBackgroundColor)) {
                    // Like the border color, an invalid color keeps the previous background.
                    titleBar.setBackgroundColor(Color.parseColor(mBackgroundColor));
                }
            }
        }

        String mBorderBottomColor = titleBarParams.mBorderBottomColor;
        if (!PatchProxy.applyVoidOneRefs(mBorderBottomColor, this, TitleBarController.class, "13")) {
            if (!StringUtils.isEmpty(mBorderBottomColor)) {
                // "transparent" and "default" hide the line. Any other value shows it, but only a
                // valid color recolors it, so a value such as "#zz" shows the line with its
                // previous color.
                if (!StringUtils.isEqual(mBorderBottomColor, "transparent") && !StringUtils.isEqual(mBorderBottomColor, "default")) {
                    this.borderBottomLine.setVisibility(View.VISIBLE);
                    if (ColorUtils.isValidColor(mBorderBottomColor)) {
                        this.borderBottomLine.setBackgroundColor(Color.parseColor(mBorderBottomColor));
                    }
                } else {
                    this.borderBottomLine.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setTitleButton(ButtonParams buttonParams) {
        if (PatchProxy.applyVoidOneRefs(buttonParams, this, TitleBarController.class, "2")) {
            return;
        }
        if (titleBar == null) {
            Logger2.d(TitleBarController.class.getSimpleName(), "titlebar is NULL.");
        }
        // The title is a TextView found by the CENTER position id. The first call creates it,
        // gives it that id and installs it as the page title, so later calls find and restyle the
        // same view.
        TextView centreView =
                titleBar.findViewById(ButtonParams.PositionId.CENTER.mPositionId);
        if (centreView == null) {
            TitleBarFactory titleBarFactory = createTitleBar(this.titleBar.getContext());
            centreView = titleBarFactory.createTitleView();
            applyTitleStyle(centreView, buttonParams);
            centreView.setId(ButtonParams.PositionId.CENTER.mPositionId);
            titleBar.setPageTitle(centreView);
        } else {
            applyTitleStyle(centreView, buttonParams);
        }
    }

    @Override
    public void setLeftButton(ButtonParams buttonParams) {
        if (PatchProxy.applyVoidOneRefs(buttonParams, this, TitleBarController.class, "5")) {
            return;
        }
        // The back button must already exist in the title bar under the button's position id;
        // nothing is created here, and the found view, possibly null, is handed to setBackButton.
        View backButtonView =
                titleBar.findViewById(buttonParams.mButtonId.mPositionId);
        titleBar.setBackButton(backButtonView);
    }

    @Override
    public void setRightButton(ButtonParams buttonParams) {

        if (PatchProxy.applyVoidOneRefs(buttonParams, this, TitleBarController.class, "4")) {
            return;
        }
        // Runtime failures go to ErrorLogger and checked ones only to the debug log; either way
        // the button is neither attached nor bound. An unknown view type gives a null view, which
        // is still attached but gets no listener.
        try {
            View view = this.createButtonView(buttonParams);
            titleBar.attachButton(buttonParams.mButtonId, view);
            this.bindClickListener(view, buttonParams);
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
        } catch (Exception e) {
            Logger2.d(TitleBarController.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Each call makes a new factory, so values set on one factory do not carry over to the next.
     */
    public TitleBarFactory createTitleBar(Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, this, TitleBarController.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return (TitleBarFactory) applyOneRefs;
        }
        return new TitleBarFactory(context);
    }

    public static boolean isHttpProtocol(String scheme) {
        Object applyOneRefs = PatchProxy.applyOneRefs(scheme, null, TitleBarController.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Matching is exact and case sensitive: "https" and "http" pass, while "HTTPS", "file" or
        // a null scheme do not, so such images go to the built-in icon lookup.
        return "https".equals(scheme) || "http".equals(scheme);
    }

    public View createButtonView(ButtonParams buttonParams) throws Exception {
        Object applyOneRefs = PatchProxy.applyOneRefs(buttonParams, this, TitleBarController.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return (View) applyOneRefs;
        }
        View view = null;
        String viewType = buttonParams.mViewType;
        // Only "textView" and "imageView" produce a view, and any other type returns null. A null
        // view type throws a NullPointerException here, which setRightButton catches.
        if (viewType.equals("textView")) {
            TitleBarFactory titleBarFactory = createTitleBar(titleBar.getContext());
            titleBarFactory.text = buttonParams.mText;
            // A missing or unparsable text color is logged and the factory's own default color stays.
            try {
                titleBarFactory.textColor = Color.parseColor(buttonParams.mTextColor);
            } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException e) {
                ErrorLogger.log(e);
                Logger2.d(TitleBarController.class.getSimpleName(), e.getMessage());
            }
            view = titleBarFactory.createTextView();
        } else if (viewType.equals("imageView")) {
            TitleBarFactory titleBarFactory;
            // The scheme decides the source: an http or https URL is used as the image URL, and
            // anything else is taken as the name of a ButtonParams.Icon constant.
            String scheme = Uri.parse(buttonParams.mImage).getScheme();
            if (isHttpProtocol(scheme)) {
                titleBarFactory = createTitleBar(titleBar.getContext());
                // The normal and selected states share one URL.
                titleBarFactory.selectedUrl = titleBarFactory.normalUrl = buttonParams.mImage;
                view = titleBarFactory.createImageView();
            } else {
                titleBarFactory = createTitleBar(titleBar.getContext());
                try {
                    // Upper-casing with Locale.US keeps the conversion independent of the device
                    // language; a name with no matching constant is logged and the factory's own
                    // icon id stays.
                    titleBarFactory.iconResId =
                            ButtonParams.Icon.valueOf(buttonParams.mImage
                                    .toUpperCase(Locale.US)).mIconId;
                } catch (IllegalArgumentException e) {
                    ErrorLogger.log(e);
                    Logger2.d(TitleBarController.class.getSimpleName(), e.getMessage());
                }
                view = titleBarFactory.createPressAlphaImageView();
            }
        }
        return view;
    }

    public final void bindClickListener(View view, ButtonParams buttonParams) {
        if (PatchProxy.applyVoidTwoRefs(view, buttonParams, this, TitleBarController.class, "6")) {
            return;
        }
        // A null view from an unknown view type is skipped. An empty role clears any listener, so
        // a reused view stops reacting to clicks.
        if (view != null) {
            if (TextUtils.isEmpty(buttonParams.mRole)) {
                view.setOnClickListener(null);
            } else {
                view.setOnClickListener(new ButtonClickListener(buttonParams));
            }
        }
    }

    /**
     * An inner class so that clicks can reach the controller's webView; each listener keeps the
     * ButtonParams it was bound with.
     */
    class ButtonClickListener implements View.OnClickListener {
        final ButtonParams buttonParams;

        ButtonClickListener(ButtonParams buttonParams) {
            this.buttonParams = buttonParams;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.applyVoidOneRefs(view, this, ButtonClickListener.class, "1")) {
                return;
            }
            // Selection flips on every click before any event goes out.
            view.setSelected(!view.isSelected());
            YodaBehaviorHelper
                    .onTitleBarClicked(webView, buttonParams);

            ButtonClickEvent buttonClickEvent = new ButtonClickEvent();
            buttonClickEvent.mId = buttonParams.mButtonId.mValue;
            buttonClickEvent.mViewType = buttonParams.mViewType;
            buttonClickEvent.mRole = buttonParams.mRole;
            // An empty page action is reported as "none"; for example, a button with a role but no
            // page action sends that role with behavior "none".
            buttonClickEvent.mBehavior = StringUtils.isEmpty(buttonParams.mPageAction)
                    ? "none" : buttonParams.mPageAction;
            // The payload is the JSON form of ButtonClickEvent, sent to the web view's engine
            // after YodaBehaviorHelper has been told of the click.
            WebEventDispatcher.getInstance().dispatch(webView.getEngine(), "top-bar-button-click", JsonUtils.toJson(buttonClickEvent));
        }
    }

    public void applyTitleStyle(TextView textView, ButtonParams buttonParams) {
        if (PatchProxy.applyVoidTwoRefs(textView, buttonParams, this, TitleBarController.class, "3")) {
            return;
        }
        // An empty title keeps the current text, so a call that carries only a color restyles the
        // title without clearing it.
        if (!StringUtils.isEmpty(buttonParams.mTitle)) {
            textView.setText(buttonParams.mTitle);
        }

        if (!StringUtils.isEmpty(buttonParams.mTextColor)) {
            if (StringUtils.isEqual(buttonParams.mTextColor, "default")) {
                // "default" takes the launch model's title color; without a launch model the color
                // stays.
                if (webView.getLaunchModel() != null && ColorUtils.isValidColor(webView.getLaunchModel().getTitleColor())) {
                    textView.setTextColor(Color.parseColor(webView.getLaunchModel().getTitleColor()));
                }
            } else {
                // Any other value is applied only when ColorUtils accepts it; otherwise the
                // current color stays.
                if (ColorUtils.isValidColor(buttonParams.mTextColor)) {
                    textView.setTextColor(Color.parseColor(buttonParams.mTextColor));
                }
            }
        }
    }
}
