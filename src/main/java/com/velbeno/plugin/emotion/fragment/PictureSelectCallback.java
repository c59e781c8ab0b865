package com.velbeno.plugin.emotion.fragment;

import android.net.Uri;

import java.util.List;

import mg2.PictureSelector;

/** Brings the picture picked for a picture comment back into the editor, which then takes the keyboard again. */
public class PictureSelectCallback implements PictureSelector.Callback {
    public final PictureCommentButtonHandler handler;

    public PictureSelectCallback(PictureCommentButtonHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPicturesSelected(List<Uri> pictures) {
        EmotionFloatEditorFragment fragment = handler.fragment;
        fragment.keepOpenForPicture = false;
        fragment.onPictureSelected(pictures.get(0));
        fragment.setEditorActive(true);
    }

    @Override
    public void onCancel() {
        EmotionFloatEditorFragment fragment = handler.fragment;
        fragment.keepOpenForPicture = false;
        fragment.setEditorActive(true);
    }
}
