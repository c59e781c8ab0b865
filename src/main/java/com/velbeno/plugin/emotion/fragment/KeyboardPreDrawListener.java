/*
 * On the editor root's first pre-draw pass, removes itself, plays the entrance animation once and
 * starts a runnable that polls the editor's bottom edge every 50 ms on the fragment's handler.
 * While the bottom moves, each poll stores it in lastEditorBottom and may report the move. Once
 * two polls read the same bottom, the layout counts as stable: keyboard height is derived, a
 * pending editor or panel restore is applied, or the editor is dismissed if the keyboard went
 * away. All shared state lives on the fragment.
 */
package com.velbeno.plugin.emotion.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.RomUtils;

import java.util.Objects;

import utility.DelayedTasks;
import utility.DisplayUtils;
import ca3.DelayedShowTask;
import ca3.LayoutChangeListener;

public class KeyboardPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final EmotionFloatEditorFragment fragment;
    /**
     * Keeps the entrance animation and delayed show task to one run, even if this instance is
     * registered again.
     */
    private boolean initialized;

    public KeyboardPreDrawListener(EmotionFloatEditorFragment emotionFloatEditorFragment) {
        this.fragment = emotionFloatEditorFragment;
    }

    @Override
    public boolean onPreDraw() {
        // Any result other than the PatchProxyResult.class marker is returned as is and nothing
        // below runs.
        Object apply = PatchProxy.apply(null, this, KeyboardPreDrawListener.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Removed at once; staying attached would post another polling runnable before every
        // frame.
        this.fragment.rootContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        if (!initialized) {
            this.initialized = true;
            EmotionFloatEditorFragment editor = this.fragment;
            Objects.requireNonNull(editor);
            if (!PatchProxy.applyVoid(null, editor, EmotionFloatEditorFragment.class, "40")) {
                // 150 ms by default, raised to 300 ms when the at-float panel is animated below.
                int atPanelDelay = 150;
                if (editor.styleConfig.getStyle() == 1 || editor.styleConfig.getStyle() == 4) {
                    View animationFrame = editor.rootContainer.findViewById(R.id.editor_animation_frame);
                    // Views start one root height lower and slide up to rest; a root not yet
                    // measured gives 0 and no slide.
                    int measuredHeight = editor.rootContainer.getMeasuredHeight();
                    View topContainer = editor.editorPanel.findViewById(R.id.content_top_container);
                    View divider = editor.editorPanel.findViewById(R.id.divider);
                    if (animationFrame != null) {
                        animationFrame.setTranslationY(measuredHeight);
                        animationFrame.animate().alpha(1.0F).translationY(0.0F)
                                .setInterpolator(new DecelerateInterpolator())
                                .setStartDelay(150L).setDuration(200L).start();
                    }
                    if (divider != null) {
                        divider.setTranslationY(measuredHeight);
                        divider.setAlpha(0.0F);
                        divider.animate().alpha(1.0F).translationY(0.0F).setInterpolator(new DecelerateInterpolator())
                                .setStartDelay(150L).setDuration(200L).start();
                    }
                    if (topContainer != null) {
                        // The top container only fades, starting at 250 ms, 100 ms after the frame
                        // and divider begin sliding.
                        topContainer.setAlpha(0.0F);
                        topContainer.animate().alpha(1.0F).setInterpolator(new DecelerateInterpolator())
                                .setStartDelay(250L).setDuration(200L).start();
                    }
                    if (editor.styleConfig.isEnableAtFloatPanel() && editor.editorArgs.mShowAtFloatPanel) {
                        View atFloatPanel = editor.editorPanel.findViewById(R.id.at_float_panel);
                        if (atFloatPanel != null) {
                            // Rests 5.5 dp below its layout spot: at density 2.0 the offset is 11
                            // px, so with a 1000 px root it moves from 1011 to 11.
                            int offset = DisplayUtils.dip2px(atFloatPanel.getContext(), 5.5F);
                            atFloatPanel.setTranslationY(measuredHeight + offset);
                            atFloatPanel.animate().translationY(offset).setInterpolator(new DecelerateInterpolator())
                                    .setStartDelay(150L).setDuration(200L).start();
                            atPanelDelay = 300;
                        }
                    }
                }
                // Outside the style check, so other styles still get the show task after 150 ms.
                if (editor.styleConfig.isEnableAtFloatPanel() && editor.editorArgs.mShowAtFloatPanel) {
                    DelayedTasks.postDelayed(new DelayedShowTask(editor), atPanelDelay);
                }
            }
        }
        Runnable preDrawRunnable = new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                FragmentActivity activity = KeyboardPreDrawListener.this.fragment.getActivity();
                // Nothing reposts the runnable on this path, so polling ends once the activity or
                // dialog is gone.
                if (activity == null || KeyboardPreDrawListener.this.fragment.getDialog() == null) {
                    return;
                }
                int bottom = KeyboardPreDrawListener.this.fragment.getEditorBottom();
                int[] iArr = new int[2];
                if (KeyboardPreDrawListener.this.fragment.hasFloatingContainer()) {
                    KeyboardPreDrawListener.this.fragment.floatingContainer.getLocationOnScreen(iArr);
                } else {
                    KeyboardPreDrawListener.this.fragment.rootContainer.getLocationOnScreen(iArr);
                }
                Window window = KeyboardPreDrawListener.this.fragment.getDialog().getWindow();

                int height = window.getDecorView().getHeight();
                DisplayUtils.refreshScreenInfo(activity);
                // height2, the decor height not covered by the content view, is the level the
                // computed keyboard height must exceed.
                int height2 = height - DisplayUtils.getContentView(window).getHeight();

                // Stable means this bottom equals the previous poll's.
                if (bottom == KeyboardPreDrawListener.this.fragment.lastEditorBottom) {
                    KeyboardPreDrawListener.this.fragment.onEditorLayoutStable();
                    // Emits only when the bottom is above 80% of the decor: with a 2000 px decor,
                    // 1500 emits and 1700 does not.
                    if (bottom < height * 0.8f) {
                        KeyboardPreDrawListener.this.fragment.keyboardShownSubject.onNext(true);
                    }
                    // The position listener gets the root container's screen location only while
                    // no editor restore is waiting.
                    if (!KeyboardPreDrawListener.this.fragment.pendingEditorRestore
                            && KeyboardPreDrawListener.this.fragment.getPositionListener() != null) {
                        int[] iArr2 = new int[2];
                        KeyboardPreDrawListener.this.fragment.rootContainer.getLocationOnScreen(iArr2);
                        KeyboardPreDrawListener.this.fragment.getPositionListener().onPositionChanged(iArr2[0], iArr2[1]);
                    }
                    int j = DisplayUtils.getNavigationBarHeight(KeyboardPreDrawListener.this.fragment.getContext());
                    // Example: decor 2000, bottom 1100, offset 0 gives a 900 gap; with a 100 px
                    // bar and a 2000 px real screen, 800 is far from 2000, so off MIUI j becomes
                    // 800 and height2 0.
                    int gapHeight = (height - bottom) - KeyboardPreDrawListener.this.fragment.getBottomOffset();
                    // The gap minus the navigation bar height is used as j and height2 drops to 0, unless the
                    // bar height is negative, or on MIUI (whose gesture mode reports no navigation bar) the
                    // bar is 0 and the gap exceeds height2, or the gap minus the bar is within 5 px of the
                    // real screen height. In those cases the gap itself is used as j.
                    if (j >= 0 && (!RomUtils.isMiui() || j != 0 || gapHeight <= height2)
                            && Math.abs((gapHeight - j)
                            - DisplayUtils.getRealScreenSize(KeyboardPreDrawListener.this.fragment.getContext()).y) >= 5) {
                        height2 = 0;
                        j = gapHeight - j;
                    } else {
                        j = gapHeight;
                    }
                    // Set by an editor restore below, so the edit text is re-laid out on the next
                    // stable poll.
                    if (KeyboardPreDrawListener.this.fragment.relayoutPending) {
                        KeyboardPreDrawListener.this.fragment.editText.requestLayout();
                        KeyboardPreDrawListener.this.fragment.relayoutPending = false;
                    }
                    // Keyboard judged up: in the example 800 exceeds 0, so keyboardHeight becomes
                    // 800.
                    if (j > height2) {
                        if (KeyboardPreDrawListener.this.fragment.relayoutOnKeyboardShown) {
                            KeyboardPreDrawListener.this.fragment.editText.requestLayout();
                            KeyboardPreDrawListener.this.fragment.relayoutOnKeyboardShown = false;
                        }
                        KeyboardPreDrawListener.this.fragment.keyboardHeight = j;
                    } else if (KeyboardPreDrawListener.this.fragment.emotionPanel.getVisibility() != 0 && ((KeyboardPreDrawListener.this.fragment.extraPanel == null || KeyboardPreDrawListener.this.fragment.extraPanel.getVisibility() != 0) && !KeyboardPreDrawListener.this.fragment.relayoutOnKeyboardShown)) {
                        // Dismisses only when arguments ask for it, every keep-open and restore
                        // flag is clear and the fragment is at least STARTED; the return skips
                        // layoutCallback and notifyEditorLocation.
                        if (KeyboardPreDrawListener.this.fragment.editorArgs.mCancelWhenKeyboardHidden && !KeyboardPreDrawListener.this.fragment.keepOpenOnSelect && !KeyboardPreDrawListener.this.fragment.keepOpenForPicture && !KeyboardPreDrawListener.this.fragment.keepOpenOnSwitch && !KeyboardPreDrawListener.this.fragment.pendingEditorRestore && !KeyboardPreDrawListener.this.fragment.keepOpenOnPause && !KeyboardPreDrawListener.this.fragment.pendingPanelRestore && KeyboardPreDrawListener.this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            KeyboardPreDrawListener.this.fragment.dismissEditor();
                            return;
                        }
                        // A restore marks a relayout and reposts this runnable so polling resumes;
                        // with both restore flags set it is posted twice.
                        if (KeyboardPreDrawListener.this.fragment.pendingEditorRestore) {
                            KeyboardPreDrawListener.this.fragment.relayoutPending = true;
                            KeyboardPreDrawListener.this.fragment.setEditorActive(true);
                            KeyboardPreDrawListener.this.fragment.pendingEditorRestore = false;
                            KeyboardPreDrawListener.this.fragment.handler.postDelayed(this, 50L);
                        }
                        if (KeyboardPreDrawListener.this.fragment.pendingPanelRestore) {
                            KeyboardPreDrawListener.this.fragment.setPanelActive(true);
                            KeyboardPreDrawListener.this.fragment.pendingPanelRestore = false;
                            KeyboardPreDrawListener.this.fragment.handler.postDelayed(this, 50L);
                        }
                    }
                    if (KeyboardPreDrawListener.this.fragment.layoutCallback != null) {
                        KeyboardPreDrawListener.this.fragment.layoutCallback.onLayout();
                    }
                    KeyboardPreDrawListener.this.fragment.notifyEditorLocation(iArr);
                    return;
                }
                // Bottom moved. A move is reported only with a move listener and when the editor
                // reaches the window bottom after the offset, or has moved down.
                boolean followKeyboard = true;
                if ((KeyboardPreDrawListener.this.fragment.getBottomOffset() + bottom >= height || bottom > KeyboardPreDrawListener.this.fragment.lastEditorBottom) && KeyboardPreDrawListener.this.fragment.getMoveListener() != null) {
                    if (KeyboardPreDrawListener.this.fragment.isFullScreenMode()) {
                        int j2 = DisplayUtils.getNavigationBarHeight(KeyboardPreDrawListener.this.fragment.getActivity());
                        // Negative bar height: not followed when the bottom container ends above
                        // the screen height.
                        if (j2 < 0) {
                            int[] iArr3 = new int[2];
                            KeyboardPreDrawListener.this.fragment.bottomContainer.getLocationInWindow(iArr3);
                            if (iArr3[1] + KeyboardPreDrawListener.this.fragment.bottomContainer.getHeight() - DisplayUtils.getScreenHeight(KeyboardPreDrawListener.this.fragment.getActivity()) < 0) {
                                followKeyboard = false;
                            }
                        } else if (KeyboardPreDrawListener.this.fragment.isNavigationHidden() || j2 != 0) {
                            followKeyboard = false;
                        }
                    } else if (KeyboardPreDrawListener.this.fragment.lastEditorBottom == 0) {
                        followKeyboard = false;
                    }
                    KeyboardPreDrawListener.this.fragment.notifyEditorMoving(iArr, followKeyboard);
                }
                // Recorded before reposting so the next poll, 50 ms later, compares against it.
                KeyboardPreDrawListener.this.fragment.lastEditorBottom = bottom;
                KeyboardPreDrawListener.this.fragment.handler.postDelayed(this, 50L);
            }
        };
        this.fragment.handler.removeCallbacks(preDrawRunnable);
        // First poll 100 ms after this pass; later ones every 50 ms.
        this.fragment.handler.postDelayed(preDrawRunnable, 100L);
        this.fragment.editText.addOnLayoutChangeListener(new LayoutChangeListener(this, preDrawRunnable));
        // Returning true lets the current frame draw.
        return true;
    }
}
