package photo.callback;

/**
 * The two methods are expected to be inverses, so mapping a source index there and back returns
 * the original position.
 */
public interface IndexMapper {
    /**
     * 将原始索引映射到目标索引
     *
     * @param sourcePosition 原始索引
     * @return 目标索引
     */
    int toTargetIndex(int sourcePosition);

    /**
     * 将目标索引映射成原始索引
     *
     * @param targetPosition 目标索引
     * @return 原始索引
     */
    int toSourceIndex(int targetPosition);
}
