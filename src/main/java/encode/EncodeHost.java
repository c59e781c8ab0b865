/*
 * Declares the encode-related contract of a post item: per-id encode info and checks, track
 * lookup, a progress stream per task id as an Observable of integers, and listener registration
 * and removal.
 */
package encode;

import io.reactivex.Observable;

import com.kwai.feature.post.api.feature.encode.model.EncodeInfo;

import androidx.annotation.NonNull;

import encodemodel.EncodeListener;
import encodemodel.EncodeTrack;

import app.misc2.PostItem;

public interface EncodeHost extends PostItem {
    void addListener(EncodeListener listener);

    boolean canMerge(int first, int second);

    EncodeInfo getEncodeInfo(int id);

    int indexOfTrack(EncodeTrack track);

    boolean isLocked(int id);

    boolean isSupported(int id);

    Observable<Integer> queryProgress(String taskId);

    void removeListener(EncodeListener listener);

    void updateEncodeInfo(@NonNull EncodeInfo encodeInfo);
}
