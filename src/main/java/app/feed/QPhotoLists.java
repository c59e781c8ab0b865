/*
 * Applies one value across a list of QPhoto objects: page positions, stream type, load sequence
 * id, or source together with sequence id. Each method first offers the call to PatchProxy and
 * returns early when it is handled. The setters do nothing when CollectionUtils.isEmpty reports
 * the list empty.
 */
package app.feed;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import androidx.annotation.NonNull;
import util.CollectionUtils;

public class QPhotoLists {

    public static void assignPositions(@NonNull List<QPhoto> insertList, @NonNull List<QPhoto> reference) {
        if (PatchProxy.applyVoidTwoRefs(insertList, reference, null, QPhotoLists.class, "9")) {
            return;
        }

        // Only the size of insertList is used: it marks how many leading reference entries are
        // skipped, and the rest are numbered from 0. With 3 inserted and 10 reference photos,
        // reference[3..9] get positions 0..6; if reference is not longer than insertList, the loop
        // runs zero times.
        int head = insertList.size();
        int length = reference.size() - head;

        for (int i = 0; i < length; i++) {
            reference.get(i + head).setPositionInPage(i);
        }
    }

    public static void setStreamTypeForAll(List<QPhoto> photos, int streamType) {
        if (PatchProxy.isSupport(QPhotoLists.class)
                && PatchProxy.applyVoidTwoRefs(photos, streamType, null, QPhotoLists.class, "3")) {
            return;
        }

        if (CollectionUtils.isEmpty(photos)) {
            return;
        }
        for (QPhoto photo : photos) {
            photo.setFeedStreamType(streamType);
        }
    }

    public static void setLoadSequenceIdForAll(List<QPhoto> photos, String loadSequenceId) {
        if (PatchProxy.applyVoidTwoRefs(photos, loadSequenceId, null, QPhotoLists.class, "5")) {
            return;
        }

        if (CollectionUtils.isEmpty(photos)) {
            return;
        }
        for (QPhoto photo : photos) {
            // Each photo has its own try, so a failure is printed and the remaining photos are
            // still updated.
            try {
                photo.setListLoadSequenceID(loadSequenceId);
            } catch (Exception anyException) {
                anyException.printStackTrace();
            }
        }
    }

    public static void setSourceAndSequenceIdForAll(List<QPhoto> photos, int source, String loadSequenceId) {
        if (PatchProxy.isSupport(QPhotoLists.class)
                && PatchProxy.applyVoidThreeRefs(photos, source, loadSequenceId, null, QPhotoLists.class, "1")) {
            return;
        }

        if (CollectionUtils.isEmpty(photos)) {
            return;
        }

        for (QPhoto photo : photos) {
            // setSource sits outside the try, so an exception from it stops the loop, while
            // sequence-id failures are only printed.
            photo.setSource(source);
            try {
                photo.setListLoadSequenceID(loadSequenceId);
            } catch (Exception anyException) {
                anyException.printStackTrace();
            }
        }
    }

}
