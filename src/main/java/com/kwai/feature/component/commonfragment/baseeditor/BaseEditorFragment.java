package com.kwai.feature.component.commonfragment.baseeditor;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.velbeno.gifshow.image.KwaiImageView;

import activityresult.ActivityResultListener;
import media.Media;

/** The base of the text and comment editor fragments (shown as dialogs); its callback types. */
public class BaseEditorFragment extends DialogFragment {

    /** Set once an editor of this kind was first set up in the process. */
    public static int sEditorInitFlag;

    /** Told when the editor's input field is tapped. */
    public interface InputClickListener {
        void onInputClick();
    }

    /** Told when an item of the editor's item list is acted on. */
    public interface ItemActionListener {
        void onItemAction(int position, Object item);
    }

    /** The editor a listener binder binds to. */
    public interface EditorDelegate {
    }

    /** Receives the editor's hint. */
    public interface HintCallback {
    }

    /** Receives taps on editor items. */
    public interface ItemClickCallback {
    }

    /** Receives the users picked for @-mentions. */
    public interface UserSelectCallback {
    }

    /** Adds and clears emotions in the editor. */
    public interface EmotionCallback {
    }

    /** The editor singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -762074120). */
    public interface EditorListener {
    }

    /** Told of what the user sends from the editor: the text and the picture prepared for it, or null. */
    public interface EditorCallback {
        void onSend(String text, app.media.Media picture);
    }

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
