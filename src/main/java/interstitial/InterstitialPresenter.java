package interstitial;

/**
 * Operations a presenter exposes to outside callers: start a request, bind play and dismiss data,
 * and report named events with a string payload.
 */
public interface InterstitialPresenter {

    /**
     * 外部请求绑定播放链路
     */
    void play(@androidx.annotation.NonNull InterstitialPlayParams interstitialPlayParams);

    /**
     * 外部请求绑定结束链路
     */
    void dismiss(InterstitialDismissParams interstitialDismissParams);

    /**
     * 外部请求绑定开始请求
     */
    void start();

    /**
     * 上报事件
     */
    void reportEvent(@androidx.annotation.NonNull String eventName, String eventParams);
}
