package com.kwai.library.widget.popup.dialog.callback;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * Content of a simple centered dialog: the layout inflated in the given style; a single-button
 * dialog shows no negative button.
 */
public class CenterSimpleStyleViewState implements PopupInterface.ViewStateCallback {
    /** How the dialog's buttons are laid out: one button, or as many as were given. */
    public enum ButtonType {
        SINGLE,
        UNEXACT
    }

    public final int styleRes;
    public final int layoutRes;
    public final ButtonType buttonType;

    public CenterSimpleStyleViewState(int styleRes, int layoutRes, ButtonType buttonType) {
        this.styleRes = styleRes;
        this.layoutRes = layoutRes;
        this.buttonType = buttonType;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container,
            Bundle savedInstanceState) {
        LayoutInflater styled = inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), styleRes));
        View view = styled.inflate(layoutRes, container, false);
        View negative = view.findViewById(R.id.negative);
        if (buttonType == ButtonType.SINGLE && negative != null) {
            negative.setVisibility(View.GONE);
        }
        return view;
    }
}
