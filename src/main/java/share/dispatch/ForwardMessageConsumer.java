/*
 * Deferred forwardMessage call. The constructor stores an activity, three strings and an int.
 * accept passes them back in the same order to the MessageNavigator it receives.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;

public final class ForwardMessageConsumer implements ActionConsumer {
    /**
     * firstText fills forwardMessage's captionId, secondText fills msgTarget, i1 fills type and
     * extra fills seqId; swapping the string arguments would compile but send the values to the
     * wrong parameters.
     */
    public ForwardMessageConsumer(Activity activity,
                                  String str1,
                                  String str2,
                                  int i1, String str3) {
        this.activity = activity;
        this.firstText = str1;
        this.secondText = str2;
        this.type = i1;
        this.extra = str3;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        String firstText = this.firstText;
        String secondText = this.secondText;
        int type = this.type;
        String extra = this.extra;
        MessageNavigator msgNav = (MessageNavigator) navigator;
        msgNav.forwardMessage(activity,
                firstText,
                secondText,
                type, extra);
    }

    public final Activity activity;
    public final String firstText;
    public final String secondText;
    public final int type;
    public final String extra;
}
