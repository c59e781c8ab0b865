package app.filter3;

/**
 * Pairs the filter applied for a positive match with the one for a negative match.
 */
public interface FilterPair {

    /**
     * 获取正向过滤器
     *
     * @return 正向过滤器
     */
    Filter positiveFilter();

    /**
     * 获取反向过滤器
     *
     * @return 反向过滤器
     */
    Filter negativeFilter();

}
