/*
 * Darkens an operation's icon while its row is pressed. ACTION_DOWN (0) applies the #22000000
 * colour filter to the holder's icon, and ACTION_UP (1) or ACTION_CANCEL (3) clears it again.
 */
package app.panel2;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class DimOnTouchListener implements View.OnTouchListener {
    public final OperationViewHolder holder;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object apply = PatchProxy.applyTwoRefs(view, motionEvent, this, DimOnTouchListener.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (motionEvent.getAction() == 0) {
            holder.icon.setColorFilter(Color.parseColor("#22000000"));
        } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            holder.icon.clearColorFilter();
        }
        // Returning false leaves the event unconsumed, so the row's own touch handling and its
        // OperationClickListener still run.
        return false;
    }

    public DimOnTouchListener(OperationViewHolder operationViewHolder) {
        this.holder = operationViewHolder;
    }
}
