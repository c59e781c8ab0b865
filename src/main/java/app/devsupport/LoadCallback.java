/*
 * Reports progress as a step description with nullable boxed Integer counts, plus failure with its
 * exception, and success.
 */
package app.devsupport;

/**
 *  加载过程回调接口
 */
public interface LoadCallback {

    void onProgress(final String stepDescription, final Integer progress, final Integer max);

    void onFailure(Exception cause);

    void onSuccess();
}
