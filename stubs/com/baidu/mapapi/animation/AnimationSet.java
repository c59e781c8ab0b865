package com.baidu.mapapi.animation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class AnimationSet extends Animation {
    final List<Animation> animations = new ArrayList<>();

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    @Override
    public void finish() {
        for (Animation a : animations) a.finish();
        super.finish();
    }
}
