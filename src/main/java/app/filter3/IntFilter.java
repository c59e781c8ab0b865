package app.filter3;

/**
 * @ClassName: IntFilter
 * @Description: 过滤器
 */
public interface IntFilter {

    /**
     * 匹配规则
     * @param value 待匹配的值
     * @return true match
     */
    boolean accepts(int value);
}
