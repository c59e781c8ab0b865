package app.util4;

/**
 * 对输入参数 t 求值并返回结果.
 */
public interface Mapper<T, R> {
  /**
   * Evaluates the input t and returns the mapped result.
   */
  R get(@androidx.annotation.NonNull T t);
}
