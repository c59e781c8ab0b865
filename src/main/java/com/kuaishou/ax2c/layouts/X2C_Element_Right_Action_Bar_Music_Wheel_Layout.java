/*
 * Builds a music-wheel view tree in code and returns its root without attaching it to a parent. A
 * root frame holds one container aligned to the end edge. Inside that container, children are
 * added back to front: a hidden background image, a square box of six hidden note images and a
 * view stub, a disc image of the same size as the box, a hidden one-line label, and a cover image
 * cropped to a circle. Every size comes from resource dimensions read through the context's
 * Resources. createView keeps no fields, so each call builds a fresh tree, and the ids set here
 * are the only way to reach the children afterwards.
 */
package com.kuaishou.ax2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.RoundingParams;
import com.kuaishou.ax2c.IViewCreator;
import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.image.KwaiImageView;

import uk2.DisplayMetricsUtil;

public class X2C_Element_Right_Action_Bar_Music_Wheel_Layout implements IViewCreator {

    @Override
    public View createView(Context context) {

        Resources resources = context.getResources();

        FrameLayout rootView = new FrameLayout(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The top margin only has an effect if the
        // parent this root is later added to honours margin layout params.
        ViewGroup.MarginLayoutParams rootViewLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        rootViewLayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_root_view_top_margin);
        // Turning off child clipping here and on the container lets children draw outside their
        // parent's bounds. Each ViewGroup clips its own children, so both levels need it.
        rootView.setClipChildren(false);
        rootView.setLayoutParams(rootViewLayoutParams);

            FrameLayout frameLayout = new FrameLayout(rootView.getContext());
            FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(-2, -2);
            frameLayout.setId(R.id.music_wheel_container);
            // 8388629 is Gravity.END (8388613) plus CENTER_VERTICAL (16). END follows the layout
            // direction, so setMarginEnd gives a right margin in left-to-right layouts and a left
            // margin in right-to-left ones.
            frameLayoutLayoutParams.gravity = 8388629;
            frameLayoutLayoutParams.setMarginEnd(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.photo_zoom_corner_radius));
            frameLayout.setClipChildren(false);
            frameLayout.setLayoutParams(frameLayoutLayoutParams);
            rootView.addView(frameLayout);

                // A FrameLayout draws children in the order they are added. This background is
                // therefore at the bottom of the stack, and the cover added last is drawn on top
                // of everything.
                AppCompatImageView appCompatImageView = new AppCompatImageView(frameLayout.getContext());
                FrameLayout.LayoutParams appCompatImageViewLayoutParams = new FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_app_compat_image_view_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_app_compat_image_view_size));
                appCompatImageView.setId(R.id.music_wheel_background);
                appCompatImageViewLayoutParams.gravity = 8388629;
                appCompatImageViewLayoutParams.setMarginEnd(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_app_compat_image_view_margin_end));
                appCompatImageView.setImageResource(R.drawable.ax2c_app_compat_image_view_image);
                // 8 is View.GONE. The view takes no space and is not drawn until code makes it
                // visible; the notes and the label below start the same way.
                appCompatImageView.setVisibility(8);
                appCompatImageView.setLayoutParams(appCompatImageViewLayoutParams);
                frameLayout.addView(appCompatImageView);

                FrameLayout frameLayout2 = new FrameLayout(frameLayout.getContext());
                // The note box and the disc image use the same square dimension and the same
                // end/centre gravity, so they exactly overlap. The note box has no end margin,
                // unlike the background and the cover.
                FrameLayout.LayoutParams frameLayout2LayoutParams = new FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_frame_layout2_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_frame_layout2_size));
                frameLayout2.setId(R.id.music_note_layout);
                frameLayout2LayoutParams.gravity = 8388629;
                frameLayout2.setLayoutParams(frameLayout2LayoutParams);
                frameLayout.addView(frameLayout2);

                    AppCompatImageView appCompatImageView2 = new AppCompatImageView(frameLayout2.getContext());
                    // The notes wrap their content and set no gravity, so all six start stacked at
                    // the top-start corner of the note box.
                    FrameLayout.LayoutParams appCompatImageView2LayoutParams = new FrameLayout.LayoutParams(-2, -2);
                    appCompatImageView2.setId(R.id.musical_note1);
                    appCompatImageView2.setImageResource(R.drawable.ax2c_app_compat_image_view2_image);
                    appCompatImageView2.setVisibility(8);
                    appCompatImageView2.setLayoutParams(appCompatImageView2LayoutParams);
                    frameLayout2.addView(appCompatImageView2);

                    AppCompatImageView appCompatImageView3 = new AppCompatImageView(frameLayout2.getContext());
                    FrameLayout.LayoutParams appCompatImageView3LayoutParams = new FrameLayout.LayoutParams(-2, -2);
                    appCompatImageView3.setId(R.id.musical_note2);
                    appCompatImageView3.setImageResource(R.drawable.ax2c_app_compat_image_view3_image);
                    appCompatImageView3.setVisibility(8);
                    appCompatImageView3.setLayoutParams(appCompatImageView3LayoutParams);
                    frameLayout2.addView(appCompatImageView3);

                    // The six notes alternate between two drawables: notes 1, 3 and 5 use one, and
                    // notes 2, 4 and 6 use the other.
                    AppCompatImageView appCompatImageView5 = new AppCompatImageView(frameLayout2.getContext());
                    FrameLayout.LayoutParams appCompatImageView5LayoutParams = new FrameLayout.LayoutParams(-2, -2);
                    appCompatImageView5.setId(R.id.musical_note3);
                    appCompatImageView5.setImageResource(R.drawable.ax2c_app_compat_image_view2_image);
                    appCompatImageView5.setVisibility(8);
                    appCompatImageView5.setLayoutParams(appCompatImageView5LayoutParams);
                    frameLayout2.addView(appCompatImageView5);

                    AppCompatImageView appCompatImageView6 = new AppCompatImageView(frameLayout2.getContext());
                    FrameLayout.LayoutParams appCompatImageView6LayoutParams = new FrameLayout.LayoutParams(-2, -2);
                    appCompatImageView6.setId(R.id.musical_note4);
                    appCompatImageView6.setImageResource(R.drawable.ax2c_app_compat_image_view3_image);
                    appCompatImageView6.setVisibility(8);
                    appCompatImageView6.setLayoutParams(appCompatImageView6LayoutParams);
                    frameLayout2.addView(appCompatImageView6);

                    AppCompatImageView appCompatImageView7 = new AppCompatImageView(frameLayout2.getContext());
                    FrameLayout.LayoutParams appCompatImageView7LayoutParams = new FrameLayout.LayoutParams(-2, -2);
                    appCompatImageView7.setId(R.id.musical_note5);
                    appCompatImageView7.setImageResource(R.drawable.ax2c_app_compat_image_view2_image);
                    appCompatImageView7.setVisibility(8);
                    appCompatImageView7.setLayoutParams(appCompatImageView7LayoutParams);
                    frameLayout2.addView(appCompatImageView7);

                    AppCompatImageView appCompatImageView8 = new AppCompatImageView(frameLayout2.getContext());
                    FrameLayout.LayoutParams appCompatImageView8LayoutParams = new FrameLayout.LayoutParams(-2, -2);
                    appCompatImageView8.setId(R.id.musical_note6);
                    appCompatImageView8.setImageResource(R.drawable.ax2c_app_compat_image_view3_image);
                    appCompatImageView8.setVisibility(8);
                    appCompatImageView8.setLayoutParams(appCompatImageView8LayoutParams);
                    frameLayout2.addView(appCompatImageView8);

                    // The ViewStub draws nothing. When it is inflated, it replaces itself with
                    // ax2c_view_stub_layout at the same index and with these layout params.
                    ViewStub viewStub = new ViewStub(frameLayout2.getContext());
                    // -1 is View.NO_ID. The later setInflatedId call overwrites it, so the
                    // inflated view ends up with the id musical_note_static.
                    viewStub.setInflatedId(-1);
                    FrameLayout.LayoutParams viewStubLayoutParams = new FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view_stub_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view_stub_size));
                    viewStub.setId(R.id.musical_note_static_stub);
                    // 8388693 is Gravity.END (8388613) plus BOTTOM (80), which places the inflated
                    // view in the bottom-end corner of the note box.
                    viewStubLayoutParams.gravity = 8388693;
                    viewStub.setInflatedId(R.id.musical_note_static);
                    viewStub.setLayoutResource(R.layout.ax2c_view_stub_layout);
                    viewStub.setLayoutParams(viewStubLayoutParams);
                    // The stub is the last child of the note box, so whatever it inflates is drawn
                    // above all six notes.
                    frameLayout2.addView(viewStub);

                AppCompatImageView appCompatImageView10 = new AppCompatImageView(frameLayout.getContext());
                FrameLayout.LayoutParams appCompatImageView10LayoutParams = new FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_frame_layout2_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_frame_layout2_size));
                appCompatImageView10.setId(R.id.music_wheel_gramophone);
                appCompatImageView10LayoutParams.gravity = 8388629;
                appCompatImageView10.setImageResource(R.drawable.ax2c_app_compat_image_view10_image);
                appCompatImageView10.setLayoutParams(appCompatImageView10LayoutParams);
                frameLayout.addView(appCompatImageView10);

                AppCompatTextView appCompatTextView = new AppCompatTextView(frameLayout.getContext());
                FrameLayout.LayoutParams appCompatTextViewLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                appCompatTextView.setId(R.id.music_wheel_same_style);
                appCompatTextViewLayoutParams.gravity = 8388629;
                appCompatTextViewLayoutParams.setMarginEnd(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.suit_icon_small));
                // Ellipsizing at END together with setLines(1) keeps the label to one line and
                // cuts long text with a trailing ellipsis.
                appCompatTextView.setEllipsize(TextUtils.TruncateAt.END);
                appCompatTextView.setIncludeFontPadding(false);
                appCompatTextView.setLines(1);
                // shadow color, dx, dy and radius are applied one attribute at a time
                appCompatTextView.setShadowLayer(appCompatTextView.getShadowRadius(), appCompatTextView.getShadowDx(), appCompatTextView.getShadowDy(), resources.getColor(R.color.ax2c_app_compat_text_view_shadow));
                // Each call reads the other three shadow values back through getters. After all
                // four calls, the colour comes from the resource, dx is 0, dy is 2px and the
                // radius is 8px.
                appCompatTextView.setShadowLayer(appCompatTextView.getShadowRadius(), 0.0f, appCompatTextView.getShadowDy(), appCompatTextView.getShadowColor());
                appCompatTextView.setShadowLayer(appCompatTextView.getShadowRadius(), appCompatTextView.getShadowDx(), 2.0f, appCompatTextView.getShadowColor());
                appCompatTextView.setShadowLayer(8.0f, appCompatTextView.getShadowDx(), appCompatTextView.getShadowDy(), appCompatTextView.getShadowColor());
                appCompatTextView.setText(R.string.ax2c_app_compat_text_view_text);
                appCompatTextView.setTextColor(resources.getColor(R.color.scheme_light_background));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the raw pixel size of suit_icon_small
                // is used unchanged. The same dimension also sets this label's end margin.
                appCompatTextView.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.suit_icon_small));
                appCompatTextView.setVisibility(8);
                appCompatTextView.setLayoutParams(appCompatTextViewLayoutParams);
                frameLayout.addView(appCompatTextView);

                KwaiImageView kwaiImageView = new KwaiImageView(frameLayout.getContext());
                FrameLayout.LayoutParams kwaiImageViewLayoutParams = new FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_kwai_image_view_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_kwai_image_view_size));
                kwaiImageView.setId(R.id.music_wheel_cover);
                kwaiImageViewLayoutParams.gravity = 8388629;
                kwaiImageViewLayoutParams.setMarginEnd(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view2_margin_end));
                // The background resource sits behind the drawee content. The placeholder drawable
                // is shown until an image is set on the view.
                kwaiImageView.setBackgroundResource(R.drawable.ax2c_kwai_image_view_background);
                kwaiImageView.getHierarchy().setPlaceholderImage(ContextCompat.getDrawable(context, R.drawable.ax2c_element_right_action_bar_music_wheel_layout_value));
                // Setting roundAsCircle on the RoundingParams makes the drawee hierarchy crop its
                // content to a circle.
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setRoundAsCircle(true);
                kwaiImageView.getHierarchy().setRoundingParams(roundingParams);
                kwaiImageView.setLayoutParams(kwaiImageViewLayoutParams);
                // The cover is added last, so it is drawn over the disc, the notes and the label.
                frameLayout.addView(kwaiImageView);

        return rootView;
        }
    }
