/*
 * Fluent builder that collects picker dialog settings into one PickerParams object and turns it
 * into a ProcessorResult. The constructor must run first. It creates params with the argument 1
 * and stores the context and the ViewIntCallback in it. Every setter writes straight into that
 * params object and returns this, so calls can be chained. build can wrap the context with a
 * theme, then hands params to a new ProcessorResult.
 */
package ui.picker;

import android.content.Context;
import android.view.ViewGroup;

import app.view.callback.ThreeIntCallback;
import app.view.callback.ViewCallback;
import app.view.callback.ViewIntCallback;

import options.PickerParams;

import daynight.DayNightUrlHelper;

import pickerview.ProcessorResult;

/**
 * Builder class for picker dialog
 * 时间和选项选择弹出框构造者
 */
public class PickerBuilder {
    /**
     * Created in the constructor and changed in place by every setter, so one builder configures
     * exactly one params object.
     */
    public PickerParams params;
    /**
     * Kept apart from params.context, which build may replace with a themed wrapper.
     */
    public Context context;

    /**
     * Sets the left, top and bottom margins in one call.
     */
    public PickerBuilder setMargin(int marginLeft, int marginTop, int marginBottom) {
        params.marginLeft = marginLeft;
        params.marginTop = marginTop;
        params.marginBottom = marginBottom;
        return this;
    }

    public PickerBuilder setContainer(ViewGroup viewGroup) {
        params.container = viewGroup;
        return this;
    }

    public PickerBuilder setTitle(String title) {
        params.title = title;
        return this;
    }

    public PickerBuilder setTouchOutside(boolean touchSide) {
        params.touchOutside = touchSide;
        return this;
    }

    public PickerBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public PickerBuilder setDimAmount(float dimAmount) {
        params.dimAmount = dimAmount;
        return this;
    }

    /**
     * The caller picks T; it is only passed on to ProcessorResult and is not checked here.
     */
    public <T> ProcessorResult<T> build() {
        // A themeResId of 0 leaves the context as given. Any other value wraps the context first.
        // A second build call would wrap the already wrapped context again.
        if (params.themeResId != 0) {
            params.context = DayNightUrlHelper.wrapContext(params.context, params.themeResId);
        }
        return new ProcessorResult<T>(params);
    }

    public PickerBuilder setWidth(int width) {
        params.width = width;
        return this;
    }

    public PickerBuilder setHeight(int height) {
        params.height = height;
        return this;
    }

    public PickerBuilder setHeightRes(int heightRes) {
        params.heightRes = heightRes;
        return this;
    }

    public PickerBuilder setCenterTextColor(int color) {
        params.primaryTextColor = color;
        return this;
    }

    public PickerBuilder setOuterTextColor(int color) {
        params.secondaryTextColor = color;
        return this;
    }

    public PickerBuilder setDividerColor(int color) {
        params.highlightColor = color;
        return this;
    }

    /** Whether the option wheels wrap around. */
    public PickerBuilder setCyclic(boolean cyclic) {
        params.cyclic = cyclic;
        return this;
    }

    /** Horizontal offsets of the three columns' text. */
    public PickerBuilder setOffsets(int offset1, int offset2, int offset3) {
        // Each call allocates a new three-element array: index 0 holds the first column's offset,
        // 1 the second's and 2 the third's.
        params.textOffsets = new int[]{offset1, offset2, offset3};
        return this;
    }

    public PickerBuilder setLineSpacingMultiplier(float multiplier) {
        params.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** true shows the picker as a centred dialog, false at the bottom. */
    public PickerBuilder setDialogStyle(boolean dialogStyle) {
        params.dialogStyle = dialogStyle;
        return this;
    }

    public PickerBuilder setStyle(int style) {
        params.style = style;
        return this;
    }

    /**
     * Stored in params next to the ViewIntCallback from the constructor; setting one does not
     * clear the other.
     */
    public PickerBuilder setListener(ThreeIntCallback listener) {
        params.threeIntCallback = listener;
        return this;
    }

    /**
     * Must run before any setter, because params does not exist until this constructor creates it.
     */
    public PickerBuilder(Context context, ViewIntCallback listener) {
        this.context = context;
        // Built with the argument 1, whereas PickerSetup passes 2 along with a date callback.
        PickerParams params = new PickerParams(
                1
        );
        this.params = params;
        params.context = context;
        params.viewIntCallback = listener;
    }

    /**
     * Sets the layout resource together with the callback that binds it; PickerDialog uses this to
     * install PickerViewBinder.
     */
    public PickerBuilder setPickerCallback(int layoutRes, ViewCallback callback) {
        params.layoutRes = layoutRes;
        params.viewCallback = callback;
        return this;
    }
}
