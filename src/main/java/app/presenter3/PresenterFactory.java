/*
 * Plugin that produces PresenterV2 instances through many entry points: from a target object, from
 * an int type, level or index, from flag-and-level options, or with no argument at all.
 */
package app.presenter3;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin;

public interface PresenterFactory extends Plugin {
    PresenterV2 createWithFlags(boolean flag, int level, Object target);

    PresenterV2 bindTarget(Object target);

    PresenterV2 createDefault();

    PresenterV2 attachTo(Object target);

    PresenterV2 createFor(Object target);

    PresenterV2 createByType(int type);

    PresenterV2 wrapTarget(Object target);

    PresenterV2 createEmpty();

    PresenterV2 detachFrom(Object target);

    PresenterV2 createBase();

    PresenterV2 createSimple();

    /**
     * Takes the same argument kinds as createWithFlags, in reverse order.
     */
    PresenterV2 createWithOptions(Object target, int level, boolean flag);

    PresenterV2 createForLevel(int level);

    PresenterV2 resolveTarget(Object target);

    PresenterV2 createForIndex(int index);
}
