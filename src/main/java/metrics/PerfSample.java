/*
 * Common contract for samples: describe gives a one-line text form and hasValue says whether data
 * exists.
 */
package metrics;

/**
 * 性能采样接口
 */
public interface PerfSample {
    String describe();

    /**
     * 是否有采样值
     */
    boolean hasValue();
}
