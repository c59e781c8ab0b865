/*
 * A dialog fragment that edits one comment. onCreate reads EditorArgs from its arguments,
 * onViewCreated binds the views and wires the picture, emotion and send buttons, and onStart sizes
 * the dialog window and raises the keyboard. EditorState is the shared object handed to
 * presenters, and the send button passes the text and the scaled picture to its editorCallback
 * before dismissing. A picked picture goes through onPictureSelected, which scales it off the main
 * thread into the picture field that send waits for. The keepOpen flags are set and cleared from
 * outside as well, for example by PictureSelectCallback.
 */
package com.velbeno.plugin.emotion.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kuaishou.llcrm.R;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.velbeno.gifshow.image.KwaiImageView;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bitmap.uri.BitmapUriManager;
import app.comment2.ScalePictureTask;
import app.media.Media;
import app.misc2.Functions2;
import app.util2.FilePathUtils;
import ca3.CommentActions;
import io.reactivex.Maybe;
import io.reactivex.subjects.PublishSubject;
import lookup.PluginLoaderContext;
import schedulers.AppSchedulers;

/**
 * Floating comment editor shown as a dialog over the page: text field, picture comment button and
 * emotion panel. KeyboardPreDrawListener tracks the keyboard under it and dismisses it when the
 * keyboard goes away unless a keep-open flag is set.
 */
public class EmotionFloatEditorFragment extends BaseEditorFragment {
    /**
     * Bundle key under which newInstance stores the EditorArgs that onCreate reads back.
     */
    public static final String KEY_ARGS = "emotion_editor_args";

    /** The editor's state that its presenters are given through DialogCallback's accessors. */
    public static class EditorState implements PluginLoaderContext {
        public PublishSubject baseConfigState;
        public PublishSubject editorConfigState;
        public PublishSubject extraConfigState;
        public PublishSubject keyboardConfigState;
        public PublishSubject replyConfigState;
        public PublishSubject secondaryConfigState;
        public PublishSubject styleConfigState;
        public PublishSubject tertiaryConfigState;
        public PublishSubject textConfigState;
        public PublishSubject uiConfigState;
        public PublishSubject viewConfigState;
        public CommentActions commentActions;
        public BaseEditorFragment.EditorCallback editorCallback;
        public Boolean extraFlag;
        public Boolean visibilityFlag;
        public List items;
        public Set selectedItems;
        public Functions2.Applier primaryApplier;
        public Functions2.Applier secondaryApplier;

        /**
         * A null tag throws NullPointerException. Any tag other than "provider" gives null, and
         * each "provider" call builds a new DialogCallback.
         */
        @Override
        public Object getObjectByTag(String tag) {
            return tag.equals("provider") ? new DialogCallback() : null;
        }

        @Override
        public Map<Class, Object> getObjectsByTag(String tag) {
            Map<Class, Object> map = new HashMap<>();
            map.put(EditorState.class, tag.equals("provider") ? new DialogCallback() : null);
            return map;
        }
    }

    /** What the editor is opened with. */
    public static class EditorArgs implements Serializable {
        public boolean mShowAtFloatPanel;
        /**
         * Defaults to true for args built with new EditorArgs(), including the instance the
         * fragment starts with.
         */
        public boolean mCancelWhenKeyboardHidden = true;
        public String mHintText;
        public int mStyle;
        public boolean mEnableAtFloatPanel;
    }

    /** The editor's look: styles 1 and 4 slide up on entry; whether the @ float panel is used. */
    public static class StyleConfig {
        /**
         * Holds the args object itself, so the getters reflect later changes to its fields.
         */
        public final EditorArgs args;

        public StyleConfig(EditorArgs args) {
            this.args = args;
        }

        public int getStyle() {
            return args.mStyle;
        }

        public boolean isEnableAtFloatPanel() {
            return args.mEnableAtFloatPanel;
        }
    }

    /** Told where the editor settled on screen. */
    public interface PositionListener {
        void onPositionChanged(int x, int y);
    }

    /** Told while the editor moves with the keyboard and where it ends. */
    public interface MoveListener {
        void onEditorMoving(int[] location, boolean followKeyboard);

        void onEditorLocation(int[] location);
    }

    /** Told each time the editor's layout settles. */
    public interface LayoutCallback {
        void onLayout();
    }

    public final EditorState editorState = new EditorState();
    public EditorArgs editorArgs = new EditorArgs();
    /**
     * Built over the default args. onCreate rebuilds it whenever real args are found; without
     * that, it would keep reading the defaults.
     */
    public StyleConfig styleConfig = new StyleConfig(editorArgs);
    public CommentActions commentActions = new CommentActions();
    /**
     * Bound to the main looper, so posted work runs on the UI thread. onDestroyView clears it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PublishSubject<Boolean> keyboardShownSubject = PublishSubject.create();

    public ViewGroup rootContainer;
    public View editorPanel;
    public View floatingContainer;
    public View bottomContainer;
    public EditText editText;
    public View emotionPanel;
    public View extraPanel;
    public KwaiImageView picturePreview;
    public Uri selectedPicture;
    /** The picked picture as the comment takes it (scaled down); null until it is ready. */
    public Media picture;

    public int lastEditorBottom;
    public int keyboardHeight;
    public boolean layoutStable;
    public boolean pendingEditorRestore;
    public boolean pendingPanelRestore;
    public boolean relayoutPending;
    public boolean relayoutOnKeyboardShown;
    /**
     * Each keepOpen flag marks one reason the keyboard may go away without the editor closing. The
     * emotion button sets keepOpenOnSwitch around its switch, and PictureSelectCallback clears
     * keepOpenForPicture when picking ends or is canceled.
     */
    public boolean keepOpenOnSelect;
    public boolean keepOpenForPicture;
    public boolean keepOpenOnSwitch;
    public boolean keepOpenOnPause;
    public LayoutCallback layoutCallback;
    private PositionListener positionListener;
    private MoveListener moveListener;

    public static EmotionFloatEditorFragment newInstance(EditorArgs args) {
        EmotionFloatEditorFragment fragment = new EmotionFloatEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ARGS, args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Guards against missing arguments and against a bundle holding something other than
        // EditorArgs. In either case the defaults stay.
        if (getArguments() != null && getArguments().getSerializable(KEY_ARGS) instanceof EditorArgs) {
            editorArgs = (EditorArgs) getArguments().getSerializable(KEY_ARGS);
            styleConfig = new StyleConfig(editorArgs);
        }
        // The state and the fragment share one CommentActions instance.
        editorState.commentActions = commentActions;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.emotion_float_editor, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootContainer = (ViewGroup) view;
        editorPanel = view.findViewById(R.id.emotion_editor_panel);
        bottomContainer = view.findViewById(R.id.emotion_editor_bottom);
        editText = view.findViewById(R.id.emotion_editor_text);
        emotionPanel = view.findViewById(R.id.emotion_editor_emotion_panel);
        picturePreview = view.findViewById(R.id.emotion_editor_picture);
        if (editorArgs.mHintText != null) {
            editText.setHint(editorArgs.mHintText);
        }
        view.findViewById(R.id.emotion_editor_picture_button).setOnClickListener(new PictureCommentButtonHandler(this, true));
        view.findViewById(R.id.emotion_editor_emotion_button).setOnClickListener(v -> {
            // Switching between keyboard and emotion panel must not count as the keyboard closing.
            keepOpenOnSwitch = true;
            // Example: with the panel GONE, showPanel is true, so the keyboard is hidden and the
            // panel is shown. Tapping again reverses both.
            boolean showPanel = emotionPanel.getVisibility() != View.VISIBLE;
            setEditorActive(!showPanel);
            setPanelActive(showPanel);
            keepOpenOnSwitch = false;
        });
        view.findViewById(R.id.emotion_editor_send).setOnClickListener(v -> {
            // While a picked picture is still being scaled, picture is null and the tap is
            // ignored. A failed scale clears selectedPicture, so the text then goes out without a
            // picture.
            if (selectedPicture != null && picture == null) {
                return;
            }
            // With no callback the text is dropped, but the editor still closes.
            if (editorState.editorCallback != null) {
                editorState.editorCallback.onSend(editText.getText().toString(), picture);
            }
            dismissEditor();
        });
        rootContainer.getViewTreeObserver().addOnPreDrawListener(new KeyboardPreDrawListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window fills the screen with content pinned to the bottom. ADJUST_RESIZE shrinks the
        // window above the keyboard, so the editor stays in view.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setEditorActive(true);
    }

    @Override
    public void onDestroyView() {
        // Drops every pending message and runnable, so none of them runs after the views are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** Screen y of the editor panel's bottom edge. */
    public int getEditorBottom() {
        int[] location = new int[2];
        // Example: a panel top at y 1200 with a height of 150 gives 1350. The panel must be laid
        // out first, or its height reads 0.
        editorPanel.getLocationOnScreen(location);
        return location[1] + editorPanel.getHeight();
    }

    public boolean hasFloatingContainer() {
        return floatingContainer != null;
    }

    /** Space the open emotion or extra panel takes below the editor. */
    public int getBottomOffset() {
        // If both panels are visible, the emotion panel's height wins. The result is 0 when
        // neither panel is open.
        if (emotionPanel != null && emotionPanel.getVisibility() == View.VISIBLE) {
            return emotionPanel.getHeight();
        }
        return extraPanel != null && extraPanel.getVisibility() == View.VISIBLE ? extraPanel.getHeight() : 0;
    }

    public void onEditorLayoutStable() {
        layoutStable = true;
    }

    public PositionListener getPositionListener() {
        return positionListener;
    }

    public void setPositionListener(PositionListener listener) {
        this.positionListener = listener;
    }

    public MoveListener getMoveListener() {
        return moveListener;
    }

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public void notifyEditorLocation(int[] location) {
        if (moveListener != null) {
            moveListener.onEditorLocation(location);
        }
    }

    public void notifyEditorMoving(int[] location, boolean followKeyboard) {
        if (moveListener != null) {
            moveListener.onEditorMoving(location, followKeyboard);
        }
    }

    public boolean isFullScreenMode() {
        // False when the fragment is not attached to an activity.
        return getActivity() != null
                && (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public boolean isNavigationHidden() {
        return getActivity() != null
                && (getActivity().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
    }

    /** Gives the text field focus and the keyboard, or takes both away. */
    public void setEditorActive(boolean active) {
        // Does nothing before onViewCreated binds the field.
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (active) {
            // Focus comes first because the input method is shown only for the view that has
            // focus.
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        } else {
            // Hiding the keyboard takes the window token rather than the view.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Opens or closes the emotion panel under the editor. */
    public void setPanelActive(boolean active) {
        // GONE rather than INVISIBLE, so a closed panel gives back its space.
        emotionPanel.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /** Shows the picked picture above the text field and scales it for the comment, which it goes out with. */
    public void onPictureSelected(Uri picture) {
        selectedPicture = picture;
        // Cleared so that send waits for this picture's scaled copy instead of sending an older
        // one.
        this.picture = null;
        picturePreview.setImageURI(picture);
        picturePreview.setVisibility(View.VISIBLE);
        String path = FilePathUtils.getPath2(getContext(), picture);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image size, without allocating the bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A null path gives a file size of 0.
        Media media = new Media(path, options.outWidth, options.outHeight, path == null ? 0 : new File(path).length(),
                BitmapUriManager.getExifRotation(picture));
        // Scaling runs on the IO scheduler and its result arrives on the main one. If
        // ScalePictureTask returns null, the Maybe is empty and toSingle fails with
        // NoSuchElementException. That error, like any other, clears the selection and hides the
        // preview.
        Maybe.fromCallable(new ScalePictureTask(media)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .toSingle().subscribe(scaled -> this.picture = (Media) scaled, e -> {
                    selectedPicture = null;
                    picturePreview.setVisibility(View.GONE);
                });
    }

    public void dismissEditor() {
        // The keyboard is hidden first, while the text field still has a window token.
        // dismissAllowingStateLoss still works after the state was saved.
        setEditorActive(false);
        dismissAllowingStateLoss();
    }
}
