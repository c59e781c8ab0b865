/*
 * Listener that receives a ShareRequest together with the ShareIMCallback paired with it.
 */
package im.share;

import ib1.ShareRequest;

/**
 * 分享监听器
 */
public interface ShareResultListener {

    void onShareResult(ShareRequest context, ShareIMCallback shareCallback);

}
