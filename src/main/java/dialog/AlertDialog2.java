/*
 * Builds and lays out an alert dialog in two phases. Builder collects options in AlertParams, and
 * create() copies them onto the AlertController owned by a new AlertDialog2. Along the way it
 * registers the buttons, builds the list view and its adapter, and chooses the custom view and
 * button orientation. onCreate then sets the controller's layout as content and finds each panel
 * by id. It fills or hides the message, buttons, title, icon, custom view and list from the
 * controller's fields, and sizes the window. The controller is the state shared by both phases, so
 * its fields must be set before the dialog is first created. Key events reach the scroll view
 * before the dialog's default handling.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.image.KwaiBindableImageView;
import com.velbeno.gifshow.image.KwaiImageView;

import mg1.BaseDialog;
import utility.DisplayUtils;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Dialog whose content comes entirely from its controller; the four UNSET constants re-export the
 * AlertParams defaults so callers can pass or compare against them.
 */
public class AlertDialog2 extends BaseDialog {
    public static final int UNSET_VALUE = AlertController.AlertParams.DEFAULT_BUTTON_BACKGROUND;
    public static final int UNSET_ID = AlertController.AlertParams.DEFAULT_ID;
    public static final int UNSET_COLOR = AlertController.AlertParams.DEFAULT_COLOR;
    public static final int UNSET_RES = AlertController.AlertParams.DEFAULT_RES;
    /**
     * Created in the constructor with this dialog's context and window. Builder.create() writes
     * options into it, and onCreate reads them and stores the views it finds back into it.
     */
    public AlertController controller;

    /**
     * Holds options in params and turns them into a dialog through create(), which reads params
     * afresh on every call.
     */
    public static class Builder {
        public final AlertController.AlertParams params;
        public int themeResId;

        public Builder(Context context) {
            // resolveTheme returns its argument unless it is 0, so passing 0 yields the default
            // theme id; resolving that non-zero value again for the wrapper returns it unchanged.
            int resolvedTheme = resolveTheme(context, 0);
            params = new AlertController.AlertParams(new ContextThemeWrapper(context,
                    resolveTheme(context, resolvedTheme)));
            // Kept so create() builds the dialog with the same theme the params context was
            // wrapped in.
            themeResId = resolvedTheme;
        }

        public AlertDialog2 create() {
            // The constructor creates the controller, so its fields can be filled here before
            // onCreate runs.
            final AlertDialog2 dialog = new AlertDialog2(params.context, themeResId);
            AlertController.AlertParams p = params;
            AlertController controller = dialog.controller;

            View customTitleView = p.customTitleView;
            // A custom title view replaces the whole title block: title, icon drawable, icon id,
            // icon attribute and icon URI are all skipped when it is set.
            if (customTitleView != null) {
                controller.customTitleView = customTitleView;
            } else {
                CharSequence title = p.title;
                if (title != null) {
                    controller.title = title;
                    TextView titleView = controller.titleView;
                    // The view is updated only if the controller already holds one; otherwise
                    // onCreate applies controller.title once it finds the view.
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                }
                Drawable icon = p.icon;
                if (icon != null) {
                    controller.icon = icon;
                    // A drawable clears the id and URI so only one source stays set. The URI step
                    // below runs later and clears both in turn, so with a drawable and a URI
                    // given, the URI is shown.
                    controller.iconId = 0;
                    controller.iconUri = null;
                    KwaiImageView iconView = controller.iconView;
                    if (iconView != null) {
                        iconView.setImageDrawable(icon);
                    }
                }
                int iconId = p.iconId;
                if (iconId != 0) {
                    controller.setIcon(iconId);
                }
                int iconAttrId = p.iconAttrId;
                if (iconAttrId != 0) {
                    TypedValue out = new TypedValue();
                    // resolveAttribute with resolveRefs true follows references, so out.resourceId
                    // is the final resource id named by the theme attribute in the controller's
                    // themed context.
                    controller.context.getTheme().resolveAttribute(iconAttrId, out, true);
                    controller.setIcon(out.resourceId);
                }
                Uri iconUri = p.iconUri;
                if (iconUri != null) {
                    controller.icon = null;
                    controller.iconId = 0;
                    controller.iconUri = iconUri;
                    KwaiImageView iconView = controller.iconView;
                    if (iconView != null) {
                        iconView.bindUri(iconUri, 0, 0);
                    }
                }
            }
            CharSequence message = p.message;
            if (message != null) {
                controller.message = message;
                TextView messageView = controller.messageView;
                if (messageView != null) {
                    messageView.setText(message);
                }
            }
            CharSequence positiveButtonText = p.positiveButtonText;
            if (positiveButtonText != null) {
                // Buttons are keyed by the DialogInterface constants: -1 positive, -2 negative, -3
                // neutral. A button whose text is left null is never registered, and onCreate
                // hides any button with empty text.
                controller.setButton(-1, positiveButtonText, p.positiveButtonListener,
                        p.positiveButtonBackground, null);
            }
            CharSequence negativeButtonText = p.negativeButtonText;
            if (negativeButtonText != null) {
                controller.setButton(-2, negativeButtonText, p.negativeButtonListener,
                        p.negativeButtonBackground, null);
            }
            CharSequence neutralButtonText = p.neutralButtonText;
            if (neutralButtonText != null) {
                controller.setButton(-3, neutralButtonText, p.neutralButtonListener,
                        p.neutralButtonBackground, null);
            }
            // -4 is the close button, which shows only its background
            int closeButtonBackground = p.closeButtonBackground;
            // A zero background means no close button; any non-zero drawable registers it so
            // onCreate shows the close view.
            if (closeButtonBackground != 0) {
                controller.setButton(-4, "", p.closeButtonListener, closeButtonBackground, null);
            }
            // Items, a cursor or an adapter each make this a list dialog. The list view is
            // inflated without a parent here and only placed into the layout by onCreate.
            if (p.items != null || p.cursor != null || p.adapter != null) {
                ListView listView = (ListView) p.inflater.inflate(controller.listLayout, null);
                ListAdapter adapter;
                // Multi-choice uses an array or cursor multi-choice adapter. Otherwise a cursor
                // gets a SimpleCursorAdapter mapping labelColumn to text1, a supplied adapter is
                // used as is, and plain items fall back to ItemAdapter. A supplied adapter is
                // ignored whenever a cursor is set or multi-choice is on.
                if (p.isMultiChoice) {
                    adapter = p.cursor == null
                            ? new MultiChoiceArrayAdapter(p, p.context, controller.multiChoiceItemLayout,
                                    android.R.id.text1, p.items, listView)
                            : new MultiChoiceCursorAdapter(p, p.context, p.cursor, false, listView, controller);
                } else {
                    int layout = p.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
                    if (p.cursor == null) {
                        ListAdapter customAdapter = p.adapter;
                        adapter = customAdapter == null
                                ? new AlertController.ItemAdapter(p.context, layout, android.R.id.text1, p.items)
                                : customAdapter;
                    } else {
                        adapter = new SimpleCursorAdapter(p.context, layout, p.cursor, new String[]{p.labelColumn},
                                new int[]{android.R.id.text1});
                    }
                }
                // The prepare callback sees the list view before any adapter is attached, which
                // happens only in onCreate.
                AlertController.AlertParams.OnPrepareListViewListener prepareListener = p.onPrepareListViewListener;
                if (prepareListener != null) {
                    prepareListener.onPrepareListView(listView);
                }
                controller.adapter = adapter;
                // onCreate checks and scrolls to this row only when it is greater than -1.
                controller.checkedItem = p.checkedItem;
                // The plain click listener takes precedence; the checkbox listener is used only
                // when no plain listener is set.
                if (p.onClickListener != null) {
                    listView.setOnItemClickListener(new ItemClickListener(p, controller));
                } else if (p.onCheckboxClickListener != null) {
                    listView.setOnItemClickListener(new MultiChoiceItemClickListener(p, listView, controller));
                }
                AdapterView.OnItemSelectedListener selectedListener = p.onItemSelectedListener;
                if (selectedListener != null) {
                    listView.setOnItemSelectedListener(selectedListener);
                }
                // Single choice wins if both flags are set; with neither, the list keeps its
                // default choice mode.
                if (p.isSingleChoice) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                } else if (p.isMultiChoice) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                }
                controller.listView = listView;
            }
            View view = p.view;
            // A view object wins over a layout resource, and each branch clears the other source,
            // so onCreate sees at most one. With neither set, the controller keeps its current
            // values.
            if (view != null) {
                // Spacing is copied only when specified; onCreate applies it as padding on the
                // custom frame.
                if (p.viewSpacingSpecified) {
                    int viewSpacingLeft = p.viewSpacingLeft;
                    int viewSpacingTop = p.viewSpacingTop;
                    int viewSpacingRight = p.viewSpacingRight;
                    int viewSpacingBottom = p.viewSpacingBottom;
                    controller.view = view;
                    controller.viewLayoutResId = 0;
                    controller.viewSpacingSpecified = true;
                    controller.viewSpacingLeft = viewSpacingLeft;
                    controller.viewSpacingTop = viewSpacingTop;
                    controller.viewSpacingRight = viewSpacingRight;
                    controller.viewSpacingBottom = viewSpacingBottom;
                } else {
                    controller.view = view;
                    controller.viewLayoutResId = 0;
                    controller.viewSpacingSpecified = false;
                }
            } else {
                int viewLayoutResId = p.viewLayoutResId;
                if (viewLayoutResId != 0) {
                    controller.view = null;
                    controller.viewLayoutResId = viewLayoutResId;
                    controller.viewSpacingSpecified = false;
                }
            }
            // Any value other than 1 becomes orientation 0; 1 makes onCreate stack the buttons
            // vertically.
            if (p.buttonOrientation != 1) {
                controller.setButtonOrientation(0);
            } else {
                controller.setButtonOrientation(1);
            }
            int windowAnimations = p.windowAnimations;
            // -1 keeps the window's default animations.
            if (windowAnimations != -1) {
                controller.window.setWindowAnimations(windowAnimations);
            }

            dialog.setCancelable(params.cancelable);
            // Outside-touch cancelling is only ever switched on here, and only for a cancelable
            // dialog.
            if (params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Cancel and dismiss listeners are set even when null, replacing any set earlier; the
            // key listener only when present.
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            return dialog;
        }
    }

    public AlertDialog2(Context context) {
        this(context, 0);
    }

    public AlertDialog2(Context context, int themeResId) {
        // The theme is resolved before super so 0 maps to the default theme; the controller is
        // built after super so getWindow() returns this dialog's window.
        super(context, resolveTheme(context, themeResId));
        controller = new AlertController(getContext(), this, getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting the no-title feature must happen before setContentView; the title is drawn by
        // the layout's own topPanel instead.
        controller.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        controller.dialog.setContentView(controller.alertDialogLayout);
        // Width is a fraction of the shorter screen side, so it stays the same in portrait and
        // landscape. For example, a 1080 by 2340 screen with a ratio of 0.8 gives 864 pixels. A
        // ratio of 0 keeps the layout's own width.
        if (controller.window != null && controller.widthRatio != 0.0F) {
            int min = Math.min(DisplayUtils.getScreenWidth(controller.context),
                    DisplayUtils.getScreenHeight(controller.context));
            WindowManager.LayoutParams attributes = controller.window.getAttributes();
            attributes.width = (int) (min * controller.widthRatio);
            controller.window.setAttributes(attributes);
        }
        ViewGroup contentPanel = (ViewGroup) controller.window.findViewById(R.id.contentPanel);
        ScrollView scrollView = controller.scrollView = (ScrollView) controller.window.findViewById(R.id.scrollView);
        // Stored in the controller so onKeyDown and onKeyUp can pass keys to it.
        scrollView.setFocusable(false);
        TextView messageView = (TextView) controller.window.findViewById(android.R.id.message);
        controller.messageView = messageView;
        if (messageView != null) {
            CharSequence message = controller.message;
            if (message != null) {
                messageView.setText(message);
            } else {
                // With no message, the text view leaves the scroll view. A list then takes the
                // scroll view's slot at the same index in its parent; with no list, the whole
                // content panel is hidden.
                messageView.setVisibility(View.GONE);
                controller.scrollView.removeView(controller.messageView);
                if (controller.listView != null) {
                    // the list takes the place of the empty message area
                    ViewGroup parent = (ViewGroup) controller.scrollView.getParent();
                    int index = parent.indexOfChild(controller.scrollView);
                    parent.removeViewAt(index);
                    parent.addView(controller.listView, index, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    contentPanel.setVisibility(View.GONE);
                }
            }
        }

        // bit flags of the visible buttons: 1 positive, 2 negative, 4 neutral
        (controller.buttonPositive = (Button) controller.window.findViewById(android.R.id.button1))
                .setOnClickListener(controller.buttonHandler);
        int whichButtons;
        // Null or empty text hides the button and leaves its bit clear.
        if (TextUtils.isEmpty(controller.buttonPositiveText)) {
            controller.buttonPositive.setVisibility(View.GONE);
            whichButtons = 0;
        } else {
            controller.buttonPositive.setText(controller.buttonPositiveText);
            controller.buttonPositive.setVisibility(View.VISIBLE);
            // A custom background also switches the text colour to the colour list
            // getButtonTextColor returns for that background; with the default background, the
            // layout's own styling stays.
            if (controller.buttonPositiveBackground != AlertController.AlertParams.DEFAULT_BUTTON_BACKGROUND) {
                controller.buttonPositive.setTextColor(controller.context.getResources()
                        .getColorStateList(controller.getButtonTextColor(controller.buttonPositiveBackground)));
                controller.buttonPositive.setBackgroundResource(controller.buttonPositiveBackground);
            }
            whichButtons = 1;
        }
        (controller.buttonNegative = (Button) controller.window.findViewById(android.R.id.button2))
                .setOnClickListener(controller.buttonHandler);
        if (TextUtils.isEmpty(controller.buttonNegativeText)) {
            controller.buttonNegative.setVisibility(View.GONE);
        } else {
            controller.buttonNegative.setText(controller.buttonNegativeText);
            controller.buttonNegative.setVisibility(View.VISIBLE);
            if (controller.buttonNegativeBackground != AlertController.AlertParams.DEFAULT_BUTTON_BACKGROUND) {
                controller.buttonNegative.setTextColor(controller.context.getResources()
                        .getColorStateList(controller.getButtonTextColor(controller.buttonNegativeBackground)));
                controller.buttonNegative.setBackgroundResource(controller.buttonNegativeBackground);
            }
            // whichButtons is 0 or 1 after the positive branch, so OR-ing builds the mask; for
            // example, positive plus neutral gives 1 | 4 = 5.
            whichButtons |= 2;
        }
        (controller.buttonNeutral = (Button) controller.window.findViewById(android.R.id.button3))
                .setOnClickListener(controller.buttonHandler);
        if (TextUtils.isEmpty(controller.buttonNeutralText)) {
            controller.buttonNeutral.setVisibility(View.GONE);
        } else {
            controller.buttonNeutral.setText(controller.buttonNeutralText);
            controller.buttonNeutral.setVisibility(View.VISIBLE);
            if (controller.buttonNeutralBackground != AlertController.AlertParams.DEFAULT_BUTTON_BACKGROUND) {
                controller.buttonNeutral.setTextColor(controller.context.getResources()
                        .getColorStateList(controller.getButtonTextColor(controller.buttonNeutralBackground)));
                controller.buttonNeutral.setBackgroundResource(controller.buttonNeutralBackground);
            }
            whichButtons |= 4;
        }
        View closeView = controller.window.findViewById(R.id.close);
        controller.closeView = closeView;
        // If the layout has no close view, this step is skipped and whichButtons is unchanged.
        if (closeView != null) {
            closeView.setOnClickListener(controller.buttonHandler);
            if (controller.closeBackground != 0) {
                controller.closeView.setVisibility(View.VISIBLE);
                controller.closeView.setBackgroundResource(controller.closeBackground);
                // OR-ing in 5 makes the mask non-zero, so the button panel stays visible; with the
                // negative button also shown, 2 | 5 gives 7 and the buttons are stacked.
                whichButtons |= 5;
            } else {
                controller.closeView.setVisibility(View.GONE);
            }
        }
        ViewGroup.MarginLayoutParams neutralParams =
                (ViewGroup.MarginLayoutParams) controller.buttonNeutral.getLayoutParams();
        ViewGroup.MarginLayoutParams positiveParams =
                (ViewGroup.MarginLayoutParams) controller.buttonPositive.getLayoutParams();
        ViewGroup.MarginLayoutParams negativeParams =
                (ViewGroup.MarginLayoutParams) controller.buttonNegative.getLayoutParams();
        // Stacking happens when orientation 1 was requested or when all three bits are set, that
        // is, when the mask is 7.
        if (controller.buttonOrientation == 1 || whichButtons == 7) {
            // stack the buttons vertically
            LinearLayout buttonPanel = (LinearLayout) controller.window.findViewById(R.id.buttonPanel);
            buttonPanel.setOrientation(LinearLayout.VERTICAL);
            buttonPanel.removeView(controller.buttonNegative);
            buttonPanel.removeView(controller.buttonPositive);
            // The horizontal gap between buttons becomes a vertical one: each right margin moves
            // to the bottom margin, and widths become full width.
            negativeParams.bottomMargin = negativeParams.rightMargin;
            negativeParams.rightMargin = 0;
            negativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            neutralParams.bottomMargin = neutralParams.rightMargin;
            neutralParams.rightMargin = 0;
            neutralParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            positiveParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Positive is re-added at index 0 and negative at the end, while the neutral button,
            // never removed, stays in the panel.
            buttonPanel.addView(controller.buttonPositive, 0, negativeParams);
            buttonPanel.addView(controller.buttonNegative, positiveParams);
        }
        // Any bit, including those from the close view, keeps the button panel visible.
        boolean hasButtons = whichButtons != 0;

        ViewGroup topPanel = (ViewGroup) controller.window.findViewById(R.id.topPanel);
        View customView = null;
        TintTypedArray styledAttributes = TintTypedArray.obtainStyledAttributes(controller.context, null,
                androidx.appcompat.R.styleable.AlertDialog, 2130969518, 0);
        // A custom title is inserted at the stock title's index in topPanel and the stock title is
        // hidden; the icon view is left as laid out.
        if (controller.customTitleView != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            controller.titleView = (TextView) controller.window.findViewById(R.id.alertTitle);
            int index = topPanel.indexOfChild(controller.titleView);
            topPanel.addView(controller.customTitleView, index, params);
            controller.titleView.setVisibility(View.GONE);
        } else {
            // Any of the three icon sources counts. They are tried in order: resource id first,
            // then drawable, then URI.
            boolean hasIcon = controller.iconId != 0 || controller.icon != null || controller.iconUri != null;
            boolean hasTitle = !TextUtils.isEmpty(controller.title);
            TextView titleView = (TextView) controller.window.findViewById(R.id.alertTitle);
            controller.titleView = titleView;
            if (hasTitle) {
                titleView.setText(controller.title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            KwaiImageView iconView = (KwaiImageView) controller.window.findViewById(android.R.id.icon);
            controller.iconView = iconView;
            if (hasIcon) {
                int iconId = controller.iconId;
                if (iconId != 0) {
                    iconView.setImageResource(iconId);
                } else {
                    Drawable icon = controller.icon;
                    if (icon != null) {
                        iconView.setImageDrawable(icon);
                    } else {
                        Uri iconUri = controller.iconUri;
                        if (iconUri != null) {
                            iconView.bindUri(iconUri, 0, 0);
                        }
                    }
                }
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        View buttonPanel = controller.window.findViewById(R.id.buttonPanel);
        // Without buttons, the panel is hidden and, if the layout has one, a spacer view is shown
        // instead.
        if (!hasButtons) {
            buttonPanel.setVisibility(View.GONE);
            View spacer = controller.window.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }

        FrameLayout customPanel = (FrameLayout) controller.window.findViewById(R.id.customPanel);
        View view = controller.view;
        // A ready view wins over a layout id. The layout is inflated against customPanel for its
        // layout params but not attached to it.
        if (view != null) {
            customView = view;
        } else if (controller.viewLayoutResId != 0) {
            customView = LayoutInflater.from(controller.context).inflate(controller.viewLayoutResId, customPanel, false);
        }
        boolean hasCustomView = customView != null;
        // FLAG_ALT_FOCUSABLE_IM is set unless AlertController.canTextInput reports that the custom
        // view accepts text, so the window does not interact with the soft keyboard.
        if (!hasCustomView || !AlertController.canTextInput(customView)) {
            controller.window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        if (hasCustomView) {
            FrameLayout custom = (FrameLayout) controller.window.findViewById(R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (controller.viewSpacingSpecified) {
                custom.setPadding(controller.viewSpacingLeft, controller.viewSpacingTop,
                        controller.viewSpacingRight, controller.viewSpacingBottom);
            }
            // With both a custom view and a list, the custom panel's weight drops to 0, so it
            // takes only its measured height and leaves any extra space to weighted siblings.
            if (controller.listView != null) {
                ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0.0F;
            }
        } else {
            customPanel.setVisibility(View.GONE);
        }

        ListView listView = controller.listView;
        if (listView != null) {
            ListAdapter adapter = controller.adapter;
            if (adapter != null) {
                // The adapter is attached only now, after the list has been placed in the layout.
                listView.setAdapter(adapter);
                int checkedItem = controller.checkedItem;
                // setItemChecked marks the preselected row and setSelection scrolls to it; a value
                // of -1 or less skips both.
                if (checkedItem > -1) {
                    listView.setItemChecked(checkedItem, true);
                    listView.setSelection(checkedItem);
                }
            }
        }
        // Recycling returns the typed array for reuse; it must not be read after this.
        styledAttributes.recycle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each key goes to the scroll view first, so arrow and space keys scroll a long message.
        // Only keys it does not handle reach the dialog's default handling, such as back.
        ScrollView scrollView = controller.scrollView;
        if (scrollView != null && scrollView.executeKeyEvent(event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Mirrors onKeyDown for key-up events so both halves of a key press reach the scroll view.
        ScrollView scrollView = controller.scrollView;
        if (scrollView != null && scrollView.executeKeyEvent(event)) return true;
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Returns theme unchanged when it is non-zero and the fixed default theme id otherwise;
     * context is not read.
     */
    public static int resolveTheme(Context context, int theme) {
        if (theme != 0) return theme;
        return 2131821138;
    }

}
