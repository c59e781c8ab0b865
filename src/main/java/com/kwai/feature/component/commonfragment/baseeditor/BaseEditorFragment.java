package com.kwai.feature.component.commonfragment.baseeditor;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.velbeno.gifshow.image.KwaiImageView;

import activityresult.ActivityResultListener;
import media.Media;

/** The base of the text and comment editor fragments; so far only its callback types are written. */
public class BaseEditorFragment extends Fragment {

    /** What the editor was opened with. */
    public static class EditorOptions {
    }

    /** What the editor hands back when it is submitted. */
    public static class EditorResult {
    }

    /** The state the editor was left in when cancelled. */
    public static class EditorState {
    }

    /** Told when an emotion or a picked image in the editor is tapped, to preview it. */
    public interface OnEmotionImageClickListener {
        void onEmotionImageClick(Activity activity, Media media, EmotionInfo emotionInfo, KwaiImageView view, int count,
                int requestCode, ActivityResultListener listener);
    }
}
