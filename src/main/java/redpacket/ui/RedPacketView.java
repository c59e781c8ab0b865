/*
 * View contract for a red packet: bind and read its model, show it against a gift view, hide or
 * clear it, start its animation and add listeners for it, take clicks, report a delay and set
 * visibility.
 */
package redpacket.ui;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.kwai.feature.api.live.service.show.redpacket.redpacket.model.RedPacket;

public interface RedPacketView {

    /**
     * 设置红包自身信息
     */
    void bindRedPacket(RedPacket redPacket);

    RedPacket getRedPacket();

    /**
     * 设置礼物坑位
     */
    void showRedPacket(RedPacket redPacket, View giftView);

    void hideRedPacket();

    void clear();

    void startAnimation();

    void addAnimatorListener(AnimatorListenerAdapter animatorListener);

    void setClickListener(View.OnClickListener listener);

    long getDelay();

    void setVisibility(int visibility);
}
