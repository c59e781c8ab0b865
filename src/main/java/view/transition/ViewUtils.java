/*
 * Static helpers that each take a Page: set its position, inflate it into a container, release it
 * or detach it.
 */
package view.transition;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewUtils {


    public static void setPosition(Page page, int position) {
    }

    public static void inflateInto(Page page, LayoutInflater inflater, ViewGroup container) {
    }

    public static void release(Page page) {
    }

    public static void detach(Page page) {
    }
}
