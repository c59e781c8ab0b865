package action;

/**
 * 根据 Action 和 Action 的参数生成 log 字符串
 */
public interface LabelFormatter<T> {
    /**
     * Builds the log label from the action name and the posted value.
     */
    String format(String actionName, T tag);
}
