package map.baidu.animation;

import com.baidu.mapapi.animation.ScaleAnimation;

import mapanim.ScaleAnimation2;

/**
 * A marker scale animation backed by the Baidu SDK's ScaleAnimation.
 */
public class ScaleAnimationImpl extends MarkerAnimationImpl implements ScaleAnimation2 {

    public ScaleAnimationImpl(ScaleAnimation animation) {
        super(animation);
    }
}
