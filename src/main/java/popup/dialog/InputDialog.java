/*
 * InputDialog is a popup dialog whose options come from the public fields of its Builder, which
 * onCreate reads once to fill the title, title tip, content, detail, buttons, close view, icon,
 * text input and list views found in the layout, before running the builder's customizers in the
 * order they were added. Clicks on the positive, negative and close views go through onClick,
 * which calls the matching builder listeners and then dismisses or cancels. When the layout has an
 * input field, onCreate also attaches a text watcher and a keyboard listener and shows the
 * keyboard after layout, and onDestroy unregisters that listener and hides the keyboard.
 * updatePositiveButton enables the positive button only while the input text meets the builder's
 * length limits.
 */
package popup.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.kuaishou.llcrm.R;
import com.kwai.library.widget.compatimageview.CompatImageView;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.PopupDialogUtils;

import androidx.annotation.NonNull;

import popup.decor.Decorator;

import utility.DisplayUtils;

import popup.listener.KeyboardObserver;

import app.misc2.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Any view in the layout may be absent: each section of onCreate looks its view up by id and skips
 * the work when the lookup yields null.
 */
public class InputDialog extends com.kwai.library.widget.popup.common.BasePopup implements View.OnClickListener {
    /**
     * Set in onCreate from R.id.input and null when the layout has no input view; onDestroy and
     * onClick both test it for null before use.
     */
    public EditText input;
    /**
     * Created in onCreate only when an input view exists, and kept so onDestroy can unregister the
     * same instance.
     */
    public KeyboardObserver.KeyboardListener layoutListener;


    /**
     * Collects every option the dialog reads in onCreate; fields are public and read directly, and a
     * null or empty value leaves the matching view as the layout defines it.
     */
    public static class Builder extends com.kwai.library.widget.popup.common.BasePopup.Builder {

        /**
         * Title, content and detail each replace their view's text when non-empty; when empty, the
         * view stays visible only if the layout already gives it text.
         */
        public CharSequence title;
        public CharSequence content;
        public CharSequence detail;

        public Drawable iconDrawable;
        /**
         * When not -1, this resource becomes the placeholder and failure image of the icon, not
         * its main image.
         */
        public int iconResId = -1;
        /**
         * Read only when iconDrawable is null; the URI is then loaded into the icon view.
         */
        public Uri iconUri;
        /**
         * When true, the URI load is posted to run 150 ms later instead of starting in onCreate.
         */
        public boolean delayIconLoad = false;
        /**
         * When set, this view takes the icon view's place and layout params in its parent, and the
         * other icon options are not applied.
         */
        public View iconView;
        /**
         * Applied only when the icon view already has layout params; a width and height both
         * WRAP_CONTENT cap the icon at 96 dp high and 120 dp wide instead of using the aspect
         * ratio.
         */
        public SizeSpec iconSize;
        public ImageView.ScaleType iconScaleType = ImageView.ScaleType.FIT_CENTER;
        /**
         * 圆角半径值，未填（0）表示不强制设置圆角半径
         */
        public int cornerTopLeft;
        /**
         * Each corner value is passed to getDimension as a dimension resource id, so 0 gives a
         * radius of 0 and any other value must name a dimension resource.
         */
        public int cornerTopRight;
        public int cornerBottomLeft;
        public int cornerBottomRight;

        public CharSequence positiveText;
        /**
         * Only sets the close view's visibility; its click listener is attached either way.
         */
        public boolean closeButtonVisible = true;
        public CharSequence negativeText;
        /**
         * When true, a positive click dismisses with code 4 and a negative or close click cancels
         * with code 3.
         */
        public boolean dismissOnButtonClick = true;
        /**
         * Applied to the content view through TextGravityTask after layout, so the default 0 is
         * passed on too.
         */
        public int contentGravity;
        /**
         * The tip icon shows only when this is non-zero and the builder's title is non-empty; a
         * title given only by the layout does not count.
         */
        public int titleTipIconRes;
        public View.OnClickListener titleTipListener;

        public int extraState;
        /**
         * Each of these three flags skips one callback of a positive click: the item listener, the
         * input listener and the selection listener.
         */
        public boolean itemCallbackDisabled;
        public boolean inputCallbackDisabled;
        public boolean selectionCallbackDisabled;
        /////////////////////////////////////////////////////////////////////////////////////
        // input dialog
        /////////////////////////////////////////////////////////////////////////////////////
        public CharSequence inputHint;
        /**
         * Placed in the input with the cursor at its end, so "abc" leaves the selection at 3.
         */
        public CharSequence inputText;
        /**
         * Takes effect only if the layout also has an R.id.input_clear view.
         */
        public boolean inputClearable;
        /**
         * -1 keeps the input type the layout defines.
         */
        public int inputType = -1;
        public int maxLines = 1;
        /**
         * A value of 0 or less turns the limit off; with minInputLength 3, the text "ab" (length
         * 2) disables the positive button.
         */
        public int minInputLength;
        public int maxInputLength;
        /**
         * When false, empty text disables the positive button whatever the length limits are.
         */
        public boolean allowEmptyInput = true;
        /////////////////////////////////////////////////////////////////////////////////////
        // single choice dialog
        /////////////////////////////////////////////////////////////////////////////////////
        public List<CharSequence> items;
        /**
         * Set on the list view as is, so a null adapter leaves the list empty.
         */
        public RecyclerView.Adapter adapter;
        /**
         * When null at onCreate, a LinearLayoutManager is created and stored back here.
         */
        public RecyclerView.LayoutManager layoutManager;
        /**
         * Passed as the position to itemClickListener on a positive click, so -1 reaches it when
         * no index was set.
         */
        public int defaultItemIndex = -1;
        /**
         * Run in the order they were added, at the end of onCreate, so they see every view already
         * set up and can override it.
         */
        public List<Decorator<InputDialog>> customizers = new ArrayList<>();

        /**
         * Sorted in place in onCreate and again before selectionListener is called, so the
         * listener gets ascending indices.
         */
        public List<Integer> selectedIndices = new ArrayList<>();

        public ItemSelectListener itemClickListener;
        public TextInputListener inputListener;
        public SelectionListener selectionListener;
        public ButtonClickListener negativeListener;
        public ButtonClickListener positiveListener;
        public ButtonClickListener closeListener;

        public ItemSelectListener secondaryItemListener;
        /** Whether the dim behind the dialog holds outside touches (see letsTouchesThrough()). */
        public boolean dimEnable = true;

        /**
         * Points to the dialog made by the latest createPopup call; each build replaces it.
         */
        public InputDialog dialog;
        public com.velbeno.gifshow.widget.popup.KwaiDialogOption dialogOption;

        /**
         * The default background is black with alpha 76 out of 255, about 30% opacity.
         */
        public Builder(@NonNull Activity activity) {
            super(activity);
            popupType = "popup_type_dialog";
            excluded = PopupInterface.Excluded.SAME_TYPE;
            background = new ColorDrawable(Color.BLACK);
            background.setAlpha(76);
            inAnimator = FadeScaleInAnimation.INSTANCE;
            outAnimator = FadeScaleOutAnimation.INSTANCE;
        }

        @Override
        public InputDialog build() {
            return createPopup();
        }

        @Override
        public InputDialog createPopup() {
            // Each call makes a new dialog, so building twice from one builder gives two dialogs
            // sharing the same option fields.
            dialog = new InputDialog(this);
            return dialog;
        }

        /** How the dialog shows against other dialogs waiting to show. */
        public <T extends Builder> T setDialogOption(com.velbeno.gifshow.widget.popup.KwaiDialogOption dialogOption) {
            this.dialogOption = dialogOption;
            // The cast is unchecked: T comes from the caller, and a wrong T only fails with
            // ClassCastException where the result is used as that type.
            return (T) this;
        }

        public com.velbeno.gifshow.widget.popup.KwaiDialogOption getDialogOption() {
            return dialogOption;
        }

        /** A popup type given as a number: popups of one type exclude each other. */
        public <T extends Builder> T setPopupType(int popupType) {
            // Passes the decimal string of the number to the String overload, so 5 becomes "5".
            return setPopupType(String.valueOf(popupType));
        }

        @Deprecated
        @Override
        public <T extends com.kwai.library.widget.popup.common.BasePopup.Builder> T setLifecycleListener(PopupInterface.LifecycleListener popupListener) {
            // Stores the listener straight into the base builder's field.
            lifecycleListener = popupListener;
            return (T) this;
        }

        public List<CharSequence> getItems() {
            return items;
        }

        public CharSequence getPositiveText() {
            return positiveText;
        }

        public CharSequence getNegativeText() {
            return negativeText;
        }

        public <T extends Builder> T setTitleResId(int titleId) {
            // Resolves the string through the activity, which keeps any styling in the resource.
            return setTitle(activity.getText(titleId));
        }

        public <T extends Builder> T setTitle(@NonNull CharSequence title) {
            this.title = title;
            return (T) this;
        }

        public <T extends Builder> T setCloseButtonVisible(boolean closeButtonVisible) {
            this.closeButtonVisible = closeButtonVisible;
            return (T) this;
        }

        public <T extends Builder> T setDefaultItemIndex(int defaultItemIndex) {
            this.defaultItemIndex = defaultItemIndex;
            return (T) this;
        }

        public <T extends Builder> T setPositiveTextRes(int positiveTextId) {
            return setPositiveText(activity.getText(positiveTextId));
        }

        public <T extends Builder> T setPositiveText(@NonNull CharSequence positiveText) {
            this.positiveText = positiveText;
            return (T) this;
        }

        public <T extends Builder> T setNegativeTextRes(int negativeTextId) {
            return setNegativeText(activity.getText(negativeTextId));
        }

        public <T extends Builder> T setNegativeText(@NonNull CharSequence negativeText) {
            this.negativeText = negativeText;
            return (T) this;
        }

        /**
         * Copies the varargs into a new list, so later writes to the caller's array do not change
         * the items.
         */
        public <T extends Builder> T setItems(@NonNull CharSequence... items) {
            List<CharSequence> data = new ArrayList<>();
            Collections.addAll(data, items);
            this.items = data;
            return (T) this;
        }

        public <T extends Builder> T setItemListener(ItemSelectListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return (T) this;
        }

        public <T extends Builder> T setIconDrawable(@NonNull Drawable iconDrawable) {
            this.iconDrawable = iconDrawable;
            return (T) this;
        }

        public <T extends Builder> T setIconResource(int resId) {
            // The drawable is resolved at once with the activity's resources and then stored as
            // iconDrawable.
            this.setIconDrawable(activity.getResources().getDrawable(resId));
            return (T) this;
        }

        public <T extends Builder> T setContent(@NonNull CharSequence content) {
            this.content = content;
            return (T) this;
        }

        public <T extends Builder> T setContentResId(int resId) {
            return setContent(activity.getText(resId));
        }

        public <T extends Builder> T setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return (T) this;
        }

        public <T extends Builder> T setPositiveListener(@NonNull ButtonClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return (T) this;
        }

        public <T extends Builder> T setNegativeListener(@NonNull ButtonClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return (T) this;
        }

        /** When false the dim behind the dialog does not hold outside touches: they reach what lies behind. */
        public <T extends Builder> T setDimEnable(boolean dimEnable) {
            this.dimEnable = dimEnable;
            return (T) this;
        }

        public <T extends Builder> T addCustomizer(@NonNull Decorator<InputDialog> customizer) {
            this.customizers.add(customizer);
            return (T) this;
        }




    }

    @NonNull
    public Builder getBuilder() {
        // Casts the base class's builder back to this Builder so the dialog fields can be read.
        return (Builder) popupBuilder;
    }

    public InputDialog(Builder builder) {
        super(builder);
    }



    /**
     * Returns early when the layout has no positive view; otherwise each check below can disable
     * the button, and only text passing all of them enables it.
     */
    public void updatePositiveButton(CharSequence inputText) {
        TextView actionButton = (TextView) findViewById(R.id.positive);
        if (actionButton == null) {
            return;
        }
        Builder builder = (Builder) popupBuilder;
        if (TextUtils.isEmpty(inputText) && !builder.allowEmptyInput) {
            actionButton.setEnabled(false);
        } else if (builder.minInputLength > 0
                && (TextUtils.isEmpty(inputText) || inputText.length() < builder.minInputLength)) {
            actionButton.setEnabled(false);
        } else if (builder.maxInputLength > 0
                && !TextUtils.isEmpty(inputText) && inputText.length() > builder.maxInputLength) {
            actionButton.setEnabled(false);
        } else {
            actionButton.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Builder builder = getBuilder();
        TextView textView;

        // title
        textView = (TextView) findViewById(R.id.title);
        if (textView != null) {
            Builder dialogBuilder = getBuilder();
            if (!TextUtils.isEmpty(dialogBuilder.title)) {
                textView.setText(dialogBuilder.title);
                textView.setVisibility(View.VISIBLE);
            } else {
                // With no builder title, the layout's own title text decides whether the view
                // stays visible.
                textView.setVisibility(TextUtils.isEmpty(textView.getText()) ? View.GONE : View.VISIBLE);
            }
        }

        // title tip
        if (!TextUtils.isEmpty(builder.title) && builder.titleTipIconRes != 0) {
            View titleTip = findViewById(R.id.widget_popup_title_tip);
            // The instanceof test also covers a missing tip view, since findViewById then yields
            // null.
            if (titleTip instanceof ImageView) {
                ImageView iv = (ImageView) titleTip;
                iv.setImageResource(builder.titleTipIconRes);
                iv.setVisibility(View.VISIBLE);
                if (builder.titleTipListener != null) {
                    iv.setOnClickListener(builder.titleTipListener);
                }
                // The spacer is shown only together with the tip icon.
                View space = findViewById(R.id.widget_popup_title_space);
                if (space != null) {
                    space.setVisibility(View.VISIBLE);
                }
            }
        }

        // content string
        textView = (TextView) findViewById(R.id.content);
        if (textView != null) {
            Builder dialogBuilder = (Builder) popupBuilder;
            if (!TextUtils.isEmpty(dialogBuilder.content)) {
                textView.setText(dialogBuilder.content);
                // Makes any link spans in the content respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(TextUtils.isEmpty(textView.getText()) ? View.GONE : View.VISIBLE);
            }

            int gravity = ((Builder) popupBuilder).contentGravity;
            // Gravity is applied after the content view has been laid out rather than at once.
            PopupDialogUtils.runAfterLayout(textView, new TextGravityTask(gravity, textView));
        }

        // detail
        textView = (TextView) findViewById(R.id.detail);
        if (textView != null) {
            Builder dialogBuilder = getBuilder();
            if (!TextUtils.isEmpty(dialogBuilder.detail)) {
                textView.setText(dialogBuilder.detail);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(TextUtils.isEmpty(textView.getText()) ? View.GONE : View.VISIBLE);
            }
        }

        // positive button
        builder = getBuilder();
        textView = (TextView) findViewById(R.id.positive);
        if (textView != null) {
            if (!TextUtils.isEmpty(builder.positiveText)) {
                textView.setText(builder.positiveText);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(TextUtils.isEmpty(textView.getText()) ? View.GONE : View.VISIBLE);
            }
            // The click listener is attached only when the button ends up visible.
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setOnClickListener(this);
            }
        }

        // negative button
        textView = (TextView) findViewById(R.id.negative);
        if (textView != null) {
            if (!TextUtils.isEmpty(builder.negativeText)) {
                textView.setText(builder.negativeText);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(TextUtils.isEmpty(textView.getText()) ? View.GONE : View.VISIBLE);
            }
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setOnClickListener(this);
            }
        }

        // close button
        View close = findViewById(R.id.close);
        if (close != null) {
            close.setVisibility(builder.closeButtonVisible ? View.VISIBLE : View.GONE);
            close.setOnClickListener(this);
        }

        // icon
        View icon = findViewById(R.id.icon);
        if (icon != null) {

            Builder dialogBuilder = getBuilder();
            if (dialogBuilder.iconView != null) {
                ViewParent vp = icon.getParent();
                if (vp instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) vp;
                    // put the custom view in place of the icon, reusing its layout params
                    int iconIndex = parent.indexOfChild(icon);
                    // When the icon is not found in its parent, nothing is replaced and the custom
                    // view is not added.
                    if (iconIndex != -1) {
                        ViewGroup.LayoutParams spec = icon.getLayoutParams();
                        parent.removeView(icon);
                        parent.addView(dialogBuilder.iconView, iconIndex, spec);
                    }
                }
            } else if (icon instanceof CompatImageView) {
                CompatImageView iconView = (CompatImageView) icon;
                // round corner
                float topLeft = getDimension(dialogBuilder.cornerTopLeft);
                float topRight = getDimension(dialogBuilder.cornerTopRight);
                float bottomRight = getDimension(dialogBuilder.cornerBottomRight);
                float bottomLeft = getDimension(dialogBuilder.cornerBottomLeft);

                RoundingParams params = new RoundingParams();
                params.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
                iconView.getHierarchy().setRoundingParams(params);

                iconView.setCompatScaleType(dialogBuilder.iconScaleType);
                if (dialogBuilder.iconResId != -1) {
                    iconView.getHierarchy().setPlaceholderImage(iconView.getResources().getDrawable(dialogBuilder.iconResId));
                    iconView.getHierarchy().setFailureImage(iconView.getResources().getDrawable(dialogBuilder.iconResId));
                }
                ViewGroup.LayoutParams params1;
                params1 = iconView.getLayoutParams();
                // Without a size spec the layout's own icon size is kept.
                if (dialogBuilder.iconSize != null && params1 != null) {
                    params1.width = dialogBuilder.iconSize.getWidth();
                    params1.height = dialogBuilder.iconSize.getHeight();
                    if (dialogBuilder.iconSize.getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT
                            && dialogBuilder.iconSize.getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        int maxHeight = ResourceUtils.dpToPx(96f);
                        int maxWidth = ResourceUtils.dpToPx(120f);
                        iconView.setMaxHeight(maxHeight);
                        iconView.setMaxWidth(maxWidth);
                    } else if (dialogBuilder.iconSize.getAspectRatio() > 0) {
                        iconView.setAspectRatio(dialogBuilder.iconSize.getAspectRatio());
                    }
                    iconView.setLayoutParams(params1);
                }
                // Image source priority: iconDrawable first, then iconUri, else whatever the
                // layout already shows.
                if (dialogBuilder.iconDrawable != null) {
                    iconView.setImageDrawable(dialogBuilder.iconDrawable);
                    iconView.setScaleType(dialogBuilder.iconScaleType);
                    iconView.setVisibility(View.VISIBLE);
                } else if (dialogBuilder.iconUri != null) {
                    // Clears any earlier image so nothing stale shows before the URI loads.
                    iconView.setImageDrawable(null);
                    if (dialogBuilder.delayIconLoad) {
                        // The task is posted on the icon view, and the icon's visibility is left
                        // to that task.
                        iconView.postDelayed(new ShowImageTask(iconView, dialogBuilder), 150);
                    } else {
                        iconView.setCompatImageUri(dialogBuilder.iconUri);
                        iconView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Drawable drawable = iconView.getDrawable();
                    // Hidden when it has no drawable, or a RootDrawable with no controller.
                    boolean invisible = drawable == null || (drawable instanceof com.facebook.drawee.generic.RootDrawable && iconView.getController() == null);
                    iconView.setVisibility(invisible ? View.GONE : View.VISIBLE);
                }
            }
        }

        // input
        input = (EditText) findViewById(R.id.input);

        if (input != null) {
            Builder dialogBuilder = getBuilder();
            if (!TextUtils.isEmpty(dialogBuilder.inputHint)) {
                input.setHint(dialogBuilder.inputHint);
            }
            if (!TextUtils.isEmpty(dialogBuilder.inputText)) {
                input.setText(dialogBuilder.inputText);
                input.setSelection(dialogBuilder.inputText.length());
            }
            //inputClear存在才需要添加
            View inputClear = findViewById(R.id.input_clear);
            // The clear view is wired only when the builder asks for it and the layout has it.
            boolean hasClear = dialogBuilder.inputClearable && inputClear != null;

            if (hasClear) {
                String text = input.getText().toString();
                // The clear view is shown here only for non-empty initial text; later changes are
                // handed to PopupTextWatcher with hasClear and the view.
                if (!TextUtils.isEmpty(text)) {
                    inputClear.setVisibility(View.VISIBLE);
                }
                // Reserves 30 dp on the right of the input so the text does not run under the
                // clear view.
                input.setPadding(input.getPaddingLeft(), input.getPaddingTop(), DisplayUtils.dipToPixel(getActivity(), 30f), input.getPaddingBottom());
                inputClear.setOnClickListener(new ClearTextClickListener(this));
            }

            // max lines
            input.setMaxLines(dialogBuilder.maxLines);

            // content type
            if (dialogBuilder.inputType != -1) {
                input.setInputType(dialogBuilder.inputType);
                // With TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_PASSWORD (0x80) the mask test
                // passes and the text is hidden; TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90) also
                // has bit 0x80 set, so the first test keeps it visible.
                if ((dialogBuilder.inputType & InputType.TYPE_MASK_VARIATION) != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        && (dialogBuilder.inputType & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    // If the input type is password, we must overrides the transformation method as well.
                    input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
            if (dialogBuilder.minInputLength > 0 || dialogBuilder.maxInputLength > 0) {
                // Sets the button's initial state from the starting text, but only when a length
                // limit is set.
                updatePositiveButton(input.getText());
            }
            input.addTextChangedListener(new PopupTextWatcher(this, dialogBuilder, hasClear, inputClear));
            // The listener gets this dialog and is kept in the field so onDestroy can unregister
            // it.
            layoutListener = new TranslationKeyboardListener(this);
            // The keyboard listener attaches to the root view when addToWindow is set and to the
            // activity's decor view otherwise; the keyboard shows 100 ms later in the first case and
            // at once otherwise.
            KeyboardObserver.attach(popupBuilder.addToWindow ? rootView : getActivity().getWindow().getDecorView(), layoutListener);
            // The keyboard is asked for only after the input has been laid out.
            PopupDialogUtils.runAfterLayout(input, new ShowKeyboardTask(this, popupBuilder.addToWindow ? 100L : 0L));
        }

        // handle RecyclerView
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            Builder dialogBuilder = getBuilder();
            if (dialogBuilder.layoutManager != null) {
                recyclerView.setLayoutManager(dialogBuilder.layoutManager);
            } else {
                // Stored back on the builder, so the same manager is reused if onCreate runs again
                // from this builder.
                dialogBuilder.layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(dialogBuilder.layoutManager);
            }
            // Sorted before the adapter is set, so the list binds with ascending selected indices.
            Collections.sort(dialogBuilder.selectedIndices);
            recyclerView.setAdapter(dialogBuilder.adapter);
            // The scroll runs after layout, when the list has items and sizes to scroll by.
            PopupDialogUtils.runAfterLayout(recyclerView, new ScrollOnLayoutTask(dialogBuilder, recyclerView));
        }

        // Apply customization
        for (Decorator<InputDialog> customizer : getBuilder().customizers) {
            customizer.apply(this);
        }
    }

    /**
     * Returns the dimension in pixels as a float; 0 is treated as no resource and gives 0 without
     * a lookup.
     */
    public final float getDimension(int res) {
        return res == 0 ? 0 : context.getResources().getDimension(res);
    }

    @Override
    public boolean letsTouchesThrough() {
        // Touches pass through exactly when the builder's dimEnable is false.
        return !((Builder) popupBuilder).dimEnable;
    }

    @Override
    public void onDestroy(Bundle savedInstanceState) {
        // Without an input view no keyboard listener was registered and no keyboard was shown, so
        // there is nothing to undo.
        if (input == null) {
            return;
        }
        // Unregisters through the activity's window, whichever view the listener was attached to
        // in onCreate.
        KeyboardObserver.unregister(getActivity().getWindow(), layoutListener);
        IBinder windowToken = input.getWindowToken();
        Handler mainHandler = PopupDialogUtils.mainHandler;
        // A null window token means the input is no longer attached to a window, so there is no
        // keyboard to hide.
        if (windowToken != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) com.kwai.library.widget.popup.common.PopupContext.getApplicationContext()
                    .getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // On a positive click the callbacks run in a fixed order: positive listener, item
        // listener, selection listener, input listener, then the dismiss.
        Builder dialogBuilder = (Builder) popupBuilder;
        int id = v.getId();

        if (id == R.id.positive) {
            if (dialogBuilder.positiveListener != null) {
                dialogBuilder.positiveListener.onButtonClick(this, v);
            }

            if (!dialogBuilder.itemCallbackDisabled) {
                dialogBuilder = getBuilder();
                if (dialogBuilder.itemClickListener != null) {
                    // No item view is passed, only the builder's default index as the position.
                    dialogBuilder.itemClickListener.onItemSelected(this, null, dialogBuilder.defaultItemIndex);
                }
            }
            if (!dialogBuilder.selectionCallbackDisabled) {
                dialogBuilder = getBuilder();
                if (dialogBuilder.selectionListener != null) {
                    Collections.sort(dialogBuilder.selectedIndices);
                    // The builder's own list is passed, so changes the listener makes to it stay
                    // in the builder.
                    dialogBuilder.selectionListener.onSelectionConfirmed(this, dialogBuilder.selectedIndices);
                }
            }
            if (!dialogBuilder.inputCallbackDisabled) {
                dialogBuilder = getBuilder();
                // The current input text is read at click time, after any edits the user made.
                if (dialogBuilder.inputListener != null && input != null) {
                    dialogBuilder.inputListener.onInput(this, input, input.getText());
                }
            }
            if (dialogBuilder.dismissOnButtonClick) {
                // The positive click dismisses with code 4, while negative and close use code 3
                // through cancel, so listeners can tell them apart.
                dismiss(4);
            }
        }else if( id == R.id.negative){
            // The negative listener runs before the cancel, while the dialog is still showing.
            if (dialogBuilder.negativeListener != null) {
                dialogBuilder.negativeListener.onButtonClick(this, v);
            }
            if (dialogBuilder.dismissOnButtonClick) {
                cancel(3);
            }
        }else if( id == R.id.close){
            // The close view calls its own listener and then cancels with the same code as the
            // negative button.
            if (dialogBuilder.closeListener != null) {
                dialogBuilder.closeListener.onButtonClick(this, v);
            }
            if (dialogBuilder.dismissOnButtonClick) {
                cancel(3);
            }
        }
    }
}
