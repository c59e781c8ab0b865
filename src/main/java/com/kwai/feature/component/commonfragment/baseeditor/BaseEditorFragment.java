package com.kwai.feature.component.commonfragment.baseeditor;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.velbeno.gifshow.image.KwaiImageView;

import activityresult.ActivityResultListener;
import media.Media;

/** The base of the text and comment editor fragments; so far only its emotion-image tap hook is written. */
public class BaseEditorFragment extends Fragment {

    /** Told when an emotion or a picked image in the editor is tapped, to preview it. */
    public interface OnEmotionImageClickListener {
        void onEmotionImageClick(Activity activity, Media media, EmotionInfo emotionInfo, KwaiImageView view, int count,
                int requestCode, ActivityResultListener listener);
    }
}
