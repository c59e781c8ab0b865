package jalratra.actions;

/**
 * 数据变换接口，用作数据输入(T)-输出(R)
 *
 * @param <T> 输入类型
 * @param <R> 返回类型
 */
public interface Transformer<T, R> {
    /**
     * 通过输入数据，经过某种转换，生成（映射）到新的数据
     *
     * @param t 输入数据
     * @return 返回数据
     */
    R apply(T t);
}
