/*
 * Bottom sheet for searching emotion GIFs by keyword. onCreateView inflates the layout with a
 * theme-aware inflater. onViewCreated binds the views, builds a GifSearchScope from a config
 * snapshot and searchCallback, reports the bar as shown, and registers a keyboard listener.
 * onStart focuses the field and opens the keyboard. Hiding the keyboard, picking a GIF or pressing
 * a bound button all end in dismiss, and onDismiss unregisters the keyboard listener. Most methods
 * first make a PatchProxy call and return early when it returns true, or, for value calls, when it
 * returns anything other than the PatchProxyResult.class marker.
 */
package com.velbeno.plugin.emotion.searchgif;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import calrario.binding.ViewBindable;
import utility.DisplayUtils;
import util.StringUtils;
import util.ViewBindUtils;
import experiment.GifSearchSwitch;
import app.emotion.gifsearch.GifSearchScope;
import app.emotion.gifsearch.SearchConfig;
import app.emotion.gifsearch.SearchEmotionListener;
import popup.listener.KeyboardObserver;
import app.metrics2.EventReporter;
import theme.DayNightUrlHelper;
import app.misc2.JsonBuilder;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.llcrm.R;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.library.widget.edittext.SafeEditText;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.BottomSheetFragment;

import emotionsearch.BackClickListener;
import emotionsearch.ClearClickListener;
import emotionsearch.PlaceholderClickListener;
import emotionsearch.PluginLoaderContext;
import emotionsearch.SearchClickListener;
import emotionsearch.SearchTextWatcher;

/**
 * 关键词搜索表情预览浮层
 */
public class SearchEmotionGifFragment extends BottomSheetFragment implements ViewBindable {
    public static final int DEFAULT_POSITION = 0;

    /**
     * 表情选择回调
     */
    public interface OnGifSelectListener {
        /**
         * Called from onEmotionClick with the clicked view and the chosen emotion, before the
         * sheet is dismissed.
         */
        void onGifSelected(View v, EmotionInfo emotionPackage);
    }

    /**
     * Filled by doBindView from the inflated layout and null until then, so onStart and the setup
     * in onViewCreated depend on binding having run first.
     */
    public View searchResultParent;
    public View clearButton;
    public SafeEditText searchEditText;

    public ViewStub gifViewStub;
    /**
     * Created in onViewCreated and bound there to gifViewStub and searchEditText.
     */
    public GifSearchScope gifController;
    /**
     * Optional; when it is null, picking a GIF still dismisses the sheet but hands the emotion to
     * no one.
     */
    public OnGifSelectListener gifSelectListener;

    /**
     * Starts true and is set to false only when a GIF is clicked or the back or search button
     * closes the sheet; other ways of closing leave it true.
     */
    public boolean shouldRestore = true;

    /**
     * 键盘收起时关闭浮层
     */
    public final KeyboardObserver.KeyboardListener keyboardListener = new KeyboardObserver.KeyboardListener() {
        @Override
        public void onKeyboardShown(int keyboardHeight) {

        }

        // Reads the lifecycle of the enclosing fragment, so a keyboard hide reported before start
        // or after stop does not close the sheet.
        @Override
        public void onKeyboardHidden(int previousKeyboardHeight) {
            if (PatchProxy.isSupport(getClass())
                    && PatchProxy.applyVoidOneRefs(previousKeyboardHeight, this, getClass(), "1")) {
                return;
            }
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                dismiss();
            }
        }
    };

    /**
     * Handed to GifSearchScope in onViewCreated, which delivers keyword changes, result exposures
     * and result clicks to it.
     */
    public SearchEmotionListener searchCallback = new SearchEmotionListener() {
        @Override
        public void onKeywordChanged(String keyword) {
            if (PatchProxy.applyVoidOneRefs(keyword, this, getClass(), "3")) {
                return;
            }
            // Unless the PluginLoaderContext proxy call returns true, reports a show event of type
            // 5 tagged GIF_SEARCH_NO_RESULT, with the keyword packed into a JSON params string.
            if (!PatchProxy.applyVoidOneRefs(keyword, null, PluginLoaderContext.class, "1")) {
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                elementPackage.action2 = "GIF_SEARCH_NO_RESULT";
                JsonBuilder params = JsonBuilder.create();
                params.putString("keyword", keyword);
                elementPackage.params = params.toJsonString();
                EventReporter.reportShow(5, elementPackage, null);
            }
        }

        @Override
        public void onEmotionExposed(String keyword, EmotionInfo emotionPackage, int index) {
            if (PatchProxy.isSupport(getClass())
                    && PatchProxy.applyVoidThreeRefs(keyword, emotionPackage, index, this, getClass(), "1")) {
                return;
            }
            // Reports the index, keyword and emotion id with the last flag true; the click path
            // below passes false for the same item.
            PluginLoaderContext.reportGifExposure(index, keyword, emotionPackage.mId, true);
        }

        @Override
        public void onEmotionClick(String keyword, EmotionInfo emotionPackage, int index, View view) {
            if (PatchProxy.isSupport(getClass())
                    && PatchProxy.applyVoidFourRefs(keyword, emotionPackage, index, view, this, getClass(), "2")) {
                return;
            }
            // Reads the field once into a local, so the null check and the call use the same
            // listener.
            OnGifSelectListener customClick = gifSelectListener;
            if (null != customClick) {
                customClick.onGifSelected(view, emotionPackage);
            }
            // The listener gets the emotion first, then the flag is cleared and the sheet is
            // dismissed, and the click is reported last.
            shouldRestore = false;
            dismiss();
            PluginLoaderContext.reportGifExposure(index, keyword, emotionPackage.mId, false);
        }
    };

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(null, this, SearchEmotionGifFragment.class, "9")) {
            return;
        }
        super.onPause();
        // getDialog() can be null, for example when the fragment is not shown as a dialog, so the
        // keyboard is only hidden when a dialog exists.
        if (null != getDialog()) {
            DisplayUtils.hideSoftInput(getDialog().getWindow());
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.applyVoid(null, this, SearchEmotionGifFragment.class, "10")) {
            return;
        }

        // Hides the keyboard before the base dismiss; any exception thrown by super.dismiss is
        // printed and swallowed instead of reaching the caller.
        if (null != getDialog()) {
            DisplayUtils.hideSoftInput(getDialog().getWindow());
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(null, this, SearchEmotionGifFragment.class, "5")) {
            return;
        }
        super.onStart();

        // Makes the field focusable and focused, then puts the cursor at the end of its text; an
        // IndexOutOfBoundsException from setSelection is printed and ignored.
        if (!PatchProxy.applyVoid(null, this, SearchEmotionGifFragment.class, "8")) {
            searchEditText.setFocusable(true);
            searchEditText.setFocusableInTouchMode(true);
            searchEditText.requestFocus();
            try {
                searchEditText.setSelection(StringUtils.getTextString(searchEditText).length());
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        // Runs even when the focus block above is skipped, so the keyboard is requested on every
        // start.
        DisplayUtils.showSoftInput(getActivity(), searchEditText, true);
    }

    @Override
    public void doBindView(View root) {
        if (PatchProxy.applyVoidOneRefs(root, this, SearchEmotionGifFragment.class, "1")) {
            return;
        }

        // Must run before any bound field is used; onViewCreated calls it as its first step, and
        // each click listener gets this fragment.
        searchResultParent = ViewBindUtils.findView(root, R.id.search_result_parent);
        clearButton = ViewBindUtils.findView(root, R.id.btn_search_clear);
        searchEditText = (SafeEditText) ViewBindUtils.findView(root, R.id.search_edit);
        gifViewStub = (ViewStub) ViewBindUtils.findView(root, R.id.search_gif_view_stub);

        ViewBindUtils.bindClick(root, new ClearClickListener(this), R.id.btn_search_clear);
        ViewBindUtils.bindClick(root, new BackClickListener(this), R.id.btn_back);
        ViewBindUtils.bindClick(root, new PlaceholderClickListener(this), R.id.placeholder);
        ViewBindUtils.bindClick(root, new SearchClickListener(this), R.id.btn_search);
    }

    public void onCancelClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, SearchEmotionGifFragment.class, "11")) {
            return;
        }
        // Only the back and search buttons clear shouldRestore and report a GIF_SEARCH_CANCEL
        // click; any other view id just dismisses.
        if (v.getId() == R.id.btn_back || v.getId() == R.id.btn_search) {
            shouldRestore = false;
            if (!PatchProxy.applyVoid(null, null, PluginLoaderContext.class, "4")) {
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                elementPackage.action2 = "GIF_SEARCH_CANCEL";
                EventReporter.reportClick(1, elementPackage, null);
            }
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, SearchEmotionGifFragment.class, "2")) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        if (null != getDialog() && null != getDialog().getWindow()) {
            // Resizes the dialog window around the soft keyboard and asks for the keyboard to be
            // visible when the window opens.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.applyVoidOneRefs(dialog, this, SearchEmotionGifFragment.class, "6")) {
            return;
        }

        // Removes the listener registered in onViewCreated before the base class handles the
        // dismiss.
        if (null != getDialog() && null != getDialog().getWindow()) {
            KeyboardObserver.unregister(getDialog().getWindow(), keyboardListener);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(final View root, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(root, savedInstanceState, this, SearchEmotionGifFragment.class, "4")) {
            return;
        }
        // Binding comes before super.onViewCreated and before the setup below, which dereferences
        // the bound views.
        doBindView(root);
        super.onViewCreated(root, savedInstanceState);

        if (!PatchProxy.applyVoid(null, this, SearchEmotionGifFragment.class, "7")) {
            SearchConfig.SearchConfigSnapshot config = new SearchConfig.SearchConfigSnapshot();
            Object enabledResult = PatchProxy.apply(null, this, SearchEmotionGifFragment.class, "14");
            // Takes enabled from the proxy result when that result is not the
            // PatchProxyResult.class marker, and otherwise from GifSearchSwitch.isEnabled().
            config.enabled = enabledResult != PatchProxyResult.class
                    ? ((Boolean) enabledResult).booleanValue()
                    : GifSearchSwitch.isEnabled();
            gifController = new GifSearchScope(
                    config.toSearchConfig(),
                    searchCallback
            );
            // Attaches the controller to the stub and the edit text; the click listener and text
            // watcher are added afterwards.
            gifController.bind(gifViewStub, searchEditText);
            searchEditText.setOnClickListener(SearchBarClickListener.INSTANCE);
            searchEditText.addTextChangedListener(new SearchTextWatcher(this));
            // Reads GifSearchSwitch directly: the result area is VISIBLE when it is enabled and
            // GONE otherwise.
            searchResultParent.setVisibility(GifSearchSwitch.isEnabled() ? View.VISIBLE : View.GONE);
        }

        if (!PatchProxy.applyVoid(null, null, PluginLoaderContext.class, "7")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "GIF_SEARCH_BAR";
            // Reports a show event of type 3 tagged GIF_SEARCH_BAR each time the view is created.
            EventReporter.reportShow(3, elementPackage, null);
        }

        if (null != getDialog() && null != getDialog().getWindow()) {
            // Registered only when the dialog and its window exist, which is the same condition
            // onDismiss checks before unregistering.
            KeyboardObserver.register(getDialog().getWindow(), keyboardListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = R.layout.fragment_search_emotion_gif;
        Object applyResult = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, SearchEmotionGifFragment.class, "3");
        // A non-marker proxy result is returned as the view and replaces the inflation below.
        if (applyResult != PatchProxyResult.class) {
            return (View) applyResult;
        }
        // Inflates with an inflater from DayNightUrlHelper built from this fragment's theme, not
        // with the inflater passed in.
        LayoutInflater provider = DayNightUrlHelper.getInflater(inflater, getTheme());
        return provider.inflate(layoutRes, container);
    }
}
