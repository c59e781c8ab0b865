/*
 * Empty final subclass of BaseDialogActivity that adds no behavior of its own.
 */
package com.velbeno.gifshow.focusdialog;

public final class FocusDialogActivity extends activity.BaseDialogActivity {
}
