package app.share.ops;

import appenv.AppEnv;

import com.kuaishou.llcrm.R;

/** The text shown when a share link was copied and no own text was given. */
public final class DefaultShareText {
    private DefaultShareText() {
    }

    public static String defaultText() {
        return AppEnv.getContext().getString(R.string.share_link_copied);
    }
}
