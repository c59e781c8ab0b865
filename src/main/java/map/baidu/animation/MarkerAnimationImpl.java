/*
 * Base of the Baidu marker animation wrappers: it keeps the SDK animation, which AnimationSetImpl
 * reads through getAnimation, and passes setDuration on to it.
 */
package map.baidu.animation;

import com.baidu.mapapi.animation.Animation;

import mapanim.MarkerAnimation;

/**
 * A marker animation backed by a Baidu SDK animation.
 */
public class MarkerAnimationImpl implements MarkerAnimation {

    public final Animation animation;

    public MarkerAnimationImpl(Animation animation) {
        this.animation = animation;
    }

    public Animation getAnimation() {
        return animation;
    }

    @Override
    public void setDuration(long durationMs) {
        animation.setDuration(durationMs);
    }
}
