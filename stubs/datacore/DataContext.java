package datacore;

import appcontext.AppContext;

/**
 * Stand-in for the on-device data engine (not part of this build): the context its bridge runs in.
 */
public class DataContext {

    public final AppContext appContext;

    public DataContext(AppContext appContext) {
        this.appContext = appContext;
    }
}
