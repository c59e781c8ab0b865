package com.kwai.feature.component.commonfragment.baseeditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.widget.EmojiEditText;

import ui.editor.callbacks.FloatEditorCloseListener;
import ui.editor.callbacks.FloatEditorDelegateClickListener;
import ui.editor.callbacks.FloatEditorFocusClickListener;
import ui.editor.callbacks.FloatEditorHintRunnable;
import ui.editor.callbacks.FloatEditorItemClickListener;
import ui.editor.callbacks.FloatEditorLayoutListener;
import ui.editor.callbacks.FloatEditorPanelClickListener;
import utility.DisplayUtils;

/**
 * The floating comment editor: an input line with a send button over a grid panel of quick texts
 * that replaces the keyboard when toggled; tapping the dimmed top area closes it.
 */
public class FloatEditorFragment extends BaseEditorFragment {
    public static int sFloatEditorInitFlag;

    public EmojiEditText mEditText;
    public GridView mGridView;
    public View mTopView;
    public View.OnLayoutChangeListener mTopLayoutListener;
    public boolean mKeyboardShowing;
    /** True while the "@" that opened the user picker was typed into the text. */
    public boolean mAtTypedByInput;
    public InputClickListener mInputClickListener;
    public View.OnClickListener mButtonClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.float_editor_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTopView = view.findViewById(R.id.float_editor_top);
        mEditText = view.findViewById(R.id.float_editor_input);
        mGridView = view.findViewById(R.id.float_editor_panel);
        mTopView.setOnClickListener(new FloatEditorCloseListener(this));
        mTopLayoutListener = new FloatEditorLayoutListener(this);
        mTopView.addOnLayoutChangeListener(mTopLayoutListener);
        mEditText.setOnClickListener(new FloatEditorFocusClickListener(this));
        view.findViewById(R.id.float_editor_panel_button).setOnClickListener(new FloatEditorPanelClickListener(this));
        view.findViewById(R.id.float_editor_send).setOnClickListener(new FloatEditorDelegateClickListener(this));
        mGridView.setOnItemClickListener(new FloatEditorItemClickListener(this));
        refreshEditor();
    }

    public void requestEditTextFocus() {
        mEditText.requestFocus();
    }

    /** Shows the grid panel in place of the keyboard, or the keyboard in place of the panel. */
    public void togglePanel() {
        if (mGridView.getVisibility() == View.VISIBLE) {
            mGridView.setVisibility(View.GONE);
            requestEditTextFocus();
            mKeyboardShowing = true;
            DisplayUtils.showSoftInput(getActivity(), mEditText, 10);
        } else {
            if (getActivity() != null) {
                DisplayUtils.hideSoftInput(getActivity().getWindow());
            }
            mKeyboardShowing = false;
            mGridView.setVisibility(View.VISIBLE);
        }
    }

    /** Fits the hint to the input's width once it is laid out. */
    public void refreshEditor() {
        if (mEditText != null) {
            mEditText.post(new FloatEditorHintRunnable(this));
        }
    }

    /** Hides the keyboard and closes the editor; sent tells whether the text was sent. */
    public void hideEditor(boolean sent) {
        if (getActivity() != null) {
            DisplayUtils.hideSoftInput(getActivity().getWindow());
        }
        mKeyboardShowing = false;
        dismissAllowingStateLoss();
    }
}
