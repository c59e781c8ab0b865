/*
 * Wraps a Baidu AnimationSet and adds members to it by unwrapping their Baidu animations.
 */
package map.baidu.animation;

import com.baidu.mapapi.animation.AnimationSet;

import mapanim.AnimationSet2;
import mapanim.MarkerAnimation;

/**
 * Marker animations played together, backed by the Baidu SDK's AnimationSet.
 */
public class AnimationSetImpl extends MarkerAnimationImpl implements AnimationSet2 {

    public final AnimationSet animationSet;

    public AnimationSetImpl(AnimationSet animationSet) {
        super(animationSet);
        this.animationSet = animationSet;
    }

    @Override
    public void addAnimation(MarkerAnimation animation) {
        // Animations of any other MarkerAnimation type have no Baidu animation to add and are
        // ignored without error.
        if (animation instanceof MarkerAnimationImpl) {
            animationSet.addAnimation(((MarkerAnimationImpl) animation).getAnimation());
        }
    }
}
