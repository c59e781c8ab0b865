package com.velbeno.gifshow.widget.cdn;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** The app's Lottie view, for animations loaded from the CDN. */
public class KwaiLottieAnimationView extends LottieAnimationView {

    public KwaiLottieAnimationView(Context context) {
        super(context);
    }

    public KwaiLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
