/*
 * Makes a span of text start an activity from a copy of its stored intent when clicked, and paints
 * that text in its colour without underline.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable text that starts an activity with the given intent, drawn in the given colour
 * without underline.
 */
public class LinkSpan extends ClickableSpan {

    public final Intent intent;
    public final int color;

    public LinkSpan(Intent intent, int color) {
        this.intent = intent;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Context context = widget.getContext();
        // Copies the intent so the added flag never changes the stored one, which later clicks
        // reuse.
        Intent start = new Intent(intent);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(start);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
