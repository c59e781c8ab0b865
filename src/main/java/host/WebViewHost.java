package host;

import android.app.Activity;

import com.kuaishou.webkit.WebView;

/** What holds a page's web view: the view and the activity it shows in. */
public interface WebViewHost {
    WebView getWebView();

    Activity getActivity();
}
