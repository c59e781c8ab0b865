package util;

import android.view.View;

import physics.SpringMotion;
import physics.SpringMotionListener;

/** Scales a view in both directions to a spring's value as it moves. */
public final class ViewScaleListener implements SpringMotionListener {
    public final View view;

    public ViewScaleListener(View view) {
        this.view = view;
    }

    @Override
    public void onSpringUpdate(SpringMotion spring) {
        float scale = (float) spring.currentValue;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
