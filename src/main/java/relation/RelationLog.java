package relation;

import logging.Logger;

/** The log of the relation (follow) features. */
public final class RelationLog {
    private RelationLog() {
    }

    public static Logger logger() {
        return Logger.INSTANCE;
    }
}
