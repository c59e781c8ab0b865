/*
 * Builds a state view in code as a vertical, centred column of four child views. It is filled
 * either through the view's own setters or by a Builder whose settings sit in public fields.
 * Builder.apply accepts any view and changes it only when it is a KwaiEmptyStateView. applyTo sets
 * the theme mode and shows the resolve link only when a resolve listener is set.
 */
package com.kwai.library.widget.emptyview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty/error state of a page: an icon, a description, a retry button and, for network errors, a
 * "check the network" link, one under another.
 */
public class KwaiEmptyStateView extends LinearLayout {
    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView retryButton;
    public final TextView resolveView;
    /** 0 follows the app, 2 light, 3 dark. */
    public int themeMode;

    public KwaiEmptyStateView(Context context) {
        // Passes null attributes, so this view reads nothing from XML.
        this(context, null);
    }

    public KwaiEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        descriptionView = new TextView(context);
        retryButton = new TextView(context);
        resolveView = new TextView(context);
        // Starts hidden; only Builder.applyTo shows it, and only with a non-null resolve listener.
        resolveView.setVisibility(GONE);
        // The order of these addView calls fixes the column order from top to bottom.
        addView(iconView);
        addView(descriptionView);
        addView(retryButton);
        addView(resolveView);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public void setRetryButtonText(CharSequence text) {
        retryButton.setText(text);
    }

    public void setDescription(int stringResId) {
        descriptionView.setText(stringResId);
    }

    public void setIconResource(int drawableResId) {
        iconView.setImageResource(drawableResId);
    }

    public void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    /** Settings applied to a state view together. */
    public static final class Builder {
        public int themeMode;
        public View.OnClickListener resolveClickListener;
        public View.OnClickListener retryClickListener;
        public CharSequence description;

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setRetryClickListener(View.OnClickListener listener) {
            this.retryClickListener = listener;
            return this;
        }

        /** Applies the settings when the view is a state view; returns the view. */
        public View apply(View view) {
            if (view instanceof KwaiEmptyStateView) {
                KwaiEmptyStateView stateView = (KwaiEmptyStateView) view;
                // applyTo runs first, so theme mode and resolve link are always set; a null
                // description or retry listener then leaves what the view already has instead of
                // clearing it.
                applyTo(stateView);
                if (description != null) {
                    stateView.descriptionView.setText(description);
                }
                if (retryClickListener != null) {
                    stateView.setOnRetryClickListener(retryClickListener);
                }
            }
            // Returns the same view whether or not it was changed.
            return view;
        }

        public Builder setResolveClickListener(View.OnClickListener listener) {
            this.resolveClickListener = listener;
            return this;
        }

        public void applyTo(KwaiEmptyStateView view) {
            // A null view is ignored.
            if (view == null) {
                return;
            }
            view.themeMode = themeMode;
            // A null listener is set as well, clearing one from an earlier apply, and in that case
            // the link also hides.
            view.resolveView.setOnClickListener(resolveClickListener);
            view.resolveView.setVisibility(resolveClickListener != null ? VISIBLE : GONE);
        }
    }
}
