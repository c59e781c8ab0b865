/*
 * Player callbacks for start, state with a playing flag, page and item changes, errors, loading,
 * visibility, data and progress; item changes and data carry a LogParam.
 */
package photo.detail;

import com.kuaishou.android.model.mix.LogParam;

public interface PlayerListener {
    void onStart();

    void onStateChange(String state, boolean isPlaying);

    void onPageChange(String pageId);

    void onItemChange(int index, LogParam feedLogParam);

    void onError(String errorMessage);

    void onLoading(boolean isLoading);

    void onVisibility(boolean isVisible);

    void onData(LogParam feedLogParam);

    void onProgress(int position);
}
