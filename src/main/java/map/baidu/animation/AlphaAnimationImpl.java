package map.baidu.animation;

import com.baidu.mapapi.animation.AlphaAnimation;

import mapanim.AlphaAnimation2;

/**
 * A marker alpha animation backed by the Baidu SDK's AlphaAnimation.
 */
public class AlphaAnimationImpl extends MarkerAnimationImpl implements AlphaAnimation2 {

    public AlphaAnimationImpl(AlphaAnimation animation) {
        super(animation);
    }
}
