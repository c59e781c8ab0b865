/*
 * Stateless listener shared through INSTANCE; BottomSheetContainer attaches it to the sheet
 * layout, and returning true marks every event as handled.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.view.MotionEvent;
import android.view.View;

/**
 * 消费底部面板上的触摸事件，避免传递到外部区域
 */
public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
