package mini.webview;

import android.app.Application;

import com.mini.host.base.HostDorroTixCallback;

/**
 * webview委托；
 * */
public interface MiniWebViewDelegate {
    /**
     * 是否支持；
     * */
    public boolean isSupported();

    /**
     * attach webview委托；
     * */
    public void attach(@androidx.annotation.NonNull Application application,@androidx.annotation.NonNull WebViewConfig config,@androidx.annotation.NonNull HostDorroTixCallback callback);
}
