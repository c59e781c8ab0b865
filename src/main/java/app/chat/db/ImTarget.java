package app.chat.db;

/**
 * Identifies a chat target by sub-business type, id and target type.
 */
public interface ImTarget {

    /**
     * SubBiz type
     */
    int getSubType();

    /**
     * Target id
     */
    String getTarget();

    /**
     * Target type
     */
    int getTargetType();

}
