/*
 * A title bar whose three parts are child views looked up by id once inflation finishes. Every
 * setter then acts on those children and returns the bar, so calls can be chained. Until
 * onFinishInflate has run, or when a child is missing, the matching field is null and its setters
 * do nothing. The image setters also do nothing when the button is not an ImageView. Hiding uses
 * INVISIBLE, so a hidden button keeps its space and the title does not shift.
 */
package com.velbeno.gifshow.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

/**
 * The app's title bar: a left button, a title and a right button, found among its children by id
 * (left_btn, title_tv, right_btn).
 */
public class KwaiActionBar extends RelativeLayout {
    protected View mLeftButton;
    protected View mRightButton;
    protected TextView mTitleView;

    public KwaiActionBar(Context context) {
        super(context);
    }

    public KwaiActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so the lookups happen here rather than in the
        // constructors; a bar built in code without inflation keeps all three fields null.
        mLeftButton = findViewById(R.id.left_btn);
        mRightButton = findViewById(R.id.right_btn);
        mTitleView = findViewById(R.id.title_tv);
    }

    public KwaiActionBar setTitle(CharSequence title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
        return this;
    }

    public KwaiActionBar setTitleColor(int color) {
        if (mTitleView != null) {
            mTitleView.setTextColor(color);
        }
        return this;
    }

    /** An id of 0 or less hides the button. */
    public KwaiActionBar setLeftButtonResource(int drawableResId) {
        if (mLeftButton instanceof ImageView) {
            if (drawableResId > 0) {
                ((ImageView) mLeftButton).setImageResource(drawableResId);
                mLeftButton.setVisibility(VISIBLE);
            } else {
                mLeftButton.setVisibility(INVISIBLE);
            }
        }
        return this;
    }

    /** An id of 0 or less hides the button; focusable shows it. */
    public KwaiActionBar setRightButtonResource(int drawableResId, boolean focusable) {
        if (mRightButton instanceof ImageView) {
            if (drawableResId > 0) {
                ((ImageView) mRightButton).setImageResource(drawableResId);
                // With focusable false the new image is set but visibility is left as it was, so a
                // button that was hidden stays hidden.
                if (focusable) {
                    mRightButton.setVisibility(VISIBLE);
                }
            } else {
                mRightButton.setVisibility(INVISIBLE);
            }
        }
        return this;
    }

    public KwaiActionBar setLeftButtonDrawable(Drawable drawable, boolean focusable) {
        setButtonDrawable(mLeftButton, drawable, focusable);
        return this;
    }

    public KwaiActionBar setRightButtonDrawable(Drawable drawable, boolean focusable) {
        setButtonDrawable(mRightButton, drawable, focusable);
        return this;
    }

    /**
     * Shared by both drawable setters: a non-null drawable replaces the image and, with focusable,
     * shows the button; a null drawable hides it whatever focusable is.
     */
    private static void setButtonDrawable(View button, Drawable drawable, boolean focusable) {
        if (!(button instanceof ImageView)) {
            return;
        }
        if (drawable != null) {
            ((ImageView) button).setImageDrawable(drawable);
            if (focusable) {
                button.setVisibility(VISIBLE);
            }
        } else {
            button.setVisibility(INVISIBLE);
        }
    }

    public KwaiActionBar setLeftButtonClickListener(View.OnClickListener listener) {
        if (mLeftButton != null) {
            mLeftButton.setOnClickListener(listener);
        }
        return this;
    }

    public KwaiActionBar setRightButtonClickListener(View.OnClickListener listener) {
        if (mRightButton != null) {
            mRightButton.setOnClickListener(listener);
        }
        return this;
    }

    /** Left and right button images (0 or less hides one) and the title, in one call. */
    public KwaiActionBar setIconsAndTitle(int leftResId, int rightResId, CharSequence title) {
        setLeftButtonResource(leftResId);
        // Passing true means a positive right id both sets and shows the right button, just as a
        // positive left id does for the left; a positive left id with a right id of 0 shows the
        // left button and hides the right.
        setRightButtonResource(rightResId, true);
        return setTitle(title);
    }

    /** Listener of the right (action) button. */
    public KwaiActionBar setOnButtonClickListener(View.OnClickListener listener) {
        // Same as setRightButtonClickListener; no listener is set on the left button here.
        return setRightButtonClickListener(listener);
    }
}
