package encode;

import ae3.t_2;

import com.kwai.feature.post.api.feature.encode.model.EncodeInfo;

import d0.a_2;

import encodemodel.EncodeListener;
import encodemodel.EncodeTrack;

import app.misc2.PostItem;

/**
 * Tracks and encode info are addressed by int ids throughout this interface.
 */
public interface EncodeHost extends PostItem {
    void addListener(EncodeListener listener);

    boolean canMerge(int first, int second);

    EncodeInfo getEncodeInfo(int id);

    int indexOfTrack(EncodeTrack track);

    boolean isLocked(int id);

    boolean isSupported(int id);

    t_2<Integer> queryProgress(String taskId);

    void removeListener(EncodeListener listener);

    void updateEncodeInfo(@a_2 EncodeInfo encodeInfo);
}
