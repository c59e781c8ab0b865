/*
 * Reports to a caller, as a boolean, whether Weibo SDK setup succeeded.
 */
package weibo.share;

public interface InitCallback {
    void onInitResult(boolean z);
}
