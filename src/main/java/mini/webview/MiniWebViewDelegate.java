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
    public void attach(@d0.a_2 Application application,@d0.a_2 WebViewConfig config,@d0.a_2 HostDorroTixCallback callback);
}
