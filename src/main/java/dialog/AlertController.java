/*
 * Holds one dialog's content in public fields, which the dialog reads when it builds its views.
 * setButton and setIcon only fill these fields, except that setIcon also updates an icon view that
 * already exists. One click handler serves the three buttons and the close view: it finds the
 * pressed view by identity, reports its code, and then dismisses. canTextInput searches a view
 * tree for an editor, and ItemAdapter backs plain item lists.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.image.KwaiImageView;

/**
 * The state and views behind one AlertDialog2: title, icon, message, up to three buttons and a
 * close button, a list or a custom view. The dialog lays its views out in onCreate from these
 * fields.
 */
public class AlertController {
    public final Context context;
    public final AlertDialog2 dialog;
    public final Window window;

    /**
     * These are the layout resources for the dialog's own frame and list, plus the platform's row
     * layouts for multi-choice, single-choice and plain lists.
     */
    public final int alertDialogLayout = R.layout.alert_dialog2;
    public final int listLayout = R.layout.alert_dialog2_list;
    public final int multiChoiceItemLayout = android.R.layout.select_dialog_multichoice;
    public final int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public final int listItemLayout = android.R.layout.select_dialog_item;
    /** Share of the shorter screen side the dialog is wide; 0 keeps the theme's width. */
    public float widthRatio;

    /**
     * There are three icon sources (drawable, resource id, URI). setIcon keeps only the resource
     * id and clears the other two.
     */
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public Uri iconUri;
    public KwaiImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public ScrollView scrollView;

    public ListAdapter adapter;
    /**
     * The value -1 marks that no item is checked.
     */
    public int checkedItem = -1;
    public ListView listView;

    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;
    public int viewSpacingLeft;
    public int viewSpacingTop;
    public int viewSpacingRight;
    public int viewSpacingBottom;

    public Button buttonPositive;
    public CharSequence buttonPositiveText;
    public DialogInterface.OnClickListener buttonPositiveListener;
    /**
     * Each button keeps its view, text, listener and background. A background of 0 is the default
     * value.
     */
    public int buttonPositiveBackground = AlertParams.DEFAULT_BUTTON_BACKGROUND;
    public Button buttonNegative;
    public CharSequence buttonNegativeText;
    public DialogInterface.OnClickListener buttonNegativeListener;
    public int buttonNegativeBackground = AlertParams.DEFAULT_BUTTON_BACKGROUND;
    public Button buttonNeutral;
    public CharSequence buttonNeutralText;
    public DialogInterface.OnClickListener buttonNeutralListener;
    public int buttonNeutralBackground = AlertParams.DEFAULT_BUTTON_BACKGROUND;
    /**
     * The close view has no text; setButton with which -4 sets only its listener and background.
     */
    public View closeView;
    public int closeBackground;
    public DialogInterface.OnClickListener closeListener;
    public int buttonOrientation;

    /** A button or the close view tells its listener which one was pressed, then the dialog is dismissed. */
    public final View.OnClickListener buttonHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogInterface.OnClickListener listener = null;
            // which stays 0 when the view matches none of the four. Then no listener runs, but the
            // dialog is still dismissed.
            int which = 0;
            // Matching is by reference, so a field must hold the very view that was given this
            // handler.
            if (v == buttonPositive) {
                listener = buttonPositiveListener;
                which = DialogInterface.BUTTON_POSITIVE;
            } else if (v == buttonNegative) {
                listener = buttonNegativeListener;
                which = DialogInterface.BUTTON_NEGATIVE;
            } else if (v == buttonNeutral) {
                listener = buttonNeutralListener;
                which = DialogInterface.BUTTON_NEUTRAL;
            } else if (v == closeView) {
                listener = closeListener;
                // DialogInterface has no constant for the close view. -4 is this controller's own
                // code for it, the same one setButton accepts.
                which = -4;
            }
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            // Dismissal always follows the listener call, so a listener cannot keep the dialog
            // open by returning.
            dialog.dismiss();
        }
    };

    public AlertController(Context context, AlertDialog2 dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
    }

    /**
     * Storing only the id leaves a single icon source set. Id 0 hides an existing icon view; when
     * no view exists yet, only the fields change.
     */
    public void setIcon(int resId) {
        icon = null;
        iconId = resId;
        iconUri = null;
        if (iconView != null) {
            if (resId != 0) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(resId);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    /** which: -1 positive, -2 negative, -3 neutral, -4 the close button (background only). */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener, int background,
            Message message) {
        // This method does not touch the button views; it only records what they will show and do.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                buttonPositiveText = text;
                buttonPositiveListener = listener;
                buttonPositiveBackground = background;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                buttonNegativeText = text;
                buttonNegativeListener = listener;
                buttonNegativeBackground = background;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                buttonNeutralText = text;
                buttonNeutralListener = listener;
                buttonNeutralBackground = background;
                break;
            case -4:
                // The text argument is dropped for the close view.
                closeListener = listener;
                closeBackground = background;
                break;
            default:
                // Any other code, such as 0 or -5, is rejected.
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /** 1 stacks the buttons vertically, 0 keeps them in a row. */
    public void setButtonOrientation(int orientation) {
        buttonOrientation = orientation;
    }

    /** The text colour of a button drawn on a custom background. */
    public int getButtonTextColor(int background) {
        // This returns a colour resource id, not a colour value, and it is the same resource for
        // every background passed.
        return R.color.alert_dialog2_button_text;
    }

    /** Whether the view, or any view inside it, takes text input. */
    public static boolean canTextInput(View v) {
        // A view that is itself a text editor answers true at once. Otherwise the search descends
        // into each child, last child first, and stops at the first hit.
        if (v.onCheckIsTextEditor()) {
            return true;
        }
        // A non-editor leaf ends its branch with false.
        if (!(v instanceof ViewGroup)) {
            return false;
        }
        ViewGroup vg = (ViewGroup) v;
        for (int i = vg.getChildCount() - 1; i >= 0; i--) {
            if (canTextInput(vg.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Plain list items; ids are positions. */
    public static class ItemAdapter extends ArrayAdapter<CharSequence> {
        public ItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public long getItemId(int position) {
            // An id equals its position; for example, the third item has id 2.
            return position;
        }
    }

    /** What a Builder collects before create() copies it into a dialog's controller. */
    public static class AlertParams {
        /**
         * Zero marks "none" for backgrounds, ids, colours and resources, since 0 is never a valid
         * Android resource id.
         */
        public static final int DEFAULT_BUTTON_BACKGROUND = 0;
        public static final int DEFAULT_ID = 0;
        public static final int DEFAULT_COLOR = 0;
        public static final int DEFAULT_RES = 0;

        public final Context context;
        public final LayoutInflater inflater;
        public View customTitleView;
        public CharSequence title;
        public Drawable icon;
        public int iconId;
        public int iconAttrId;
        public Uri iconUri;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public int positiveButtonBackground = DEFAULT_BUTTON_BACKGROUND;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public int negativeButtonBackground = DEFAULT_BUTTON_BACKGROUND;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
        public int neutralButtonBackground = DEFAULT_BUTTON_BACKGROUND;
        /**
         * The close button takes only a background and a listener, matching what the controller
         * keeps for it.
         */
        public int closeButtonBackground;
        public DialogInterface.OnClickListener closeButtonListener;
        /**
         * List content can come from items, from a cursor read through labelColumn and
         * isCheckedColumn, or from an adapter.
         */
        public CharSequence[] items;
        public boolean[] checkedItems;
        public Cursor cursor;
        public String labelColumn;
        public String isCheckedColumn;
        public ListAdapter adapter;
        /**
         * The two flags choose multi-choice or single-choice behaviour. checkedItem -1 marks no
         * preselected item.
         */
        public boolean isMultiChoice;
        public boolean isSingleChoice;
        public int checkedItem = -1;
        public DialogInterface.OnClickListener onClickListener;
        public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
        public AdapterView.OnItemSelectedListener onItemSelectedListener;
        public OnPrepareListViewListener onPrepareListViewListener;
        public View view;
        public int viewLayoutResId;
        public boolean viewSpacingSpecified;
        public int viewSpacingLeft;
        public int viewSpacingTop;
        public int viewSpacingRight;
        public int viewSpacingBottom;
        public int buttonOrientation;
        /** -1 keeps the theme's window animations. */
        public int windowAnimations = -1;
        /**
         * A dialog stays cancellable unless a builder clears this flag.
         */
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;

        public AlertParams(Context context) {
            this.context = context;
            // The inflater is fetched once, from the context's layout inflater service.
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /** Called with the list view before its adapter and listeners are set. */
        public interface OnPrepareListViewListener {
            void onPrepareListView(ListView listView);
        }
    }
}
