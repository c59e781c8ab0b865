/*
 * Sets the DialogInstaller's header and footer text to null each time a recommend-user response is
 * emitted.
 */
package pymk;

import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import io.reactivex.functions.Consumer;

public final class ResponseClearer implements Consumer<RecommendUserResponseV2> {
    public final DialogInstaller holder;

    public ResponseClearer(DialogInstaller holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(RecommendUserResponseV2 response) {
        holder.headerText = null;
        holder.footerText = null;
    }
}
