/*
 * Opens the co-create help guide page through the router when the help control is clicked, after a
 * patch hook gets the first chance to handle the click.
 */
package app.dorbefen.select;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kwai.component.photo.detail.slide.cocreate.CoCreateSelectUserFragment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.SafeClickListener;

import router.RouterLauncher;

import router3.RouteRequest;

public class HelpClickListener extends SafeClickListener {

    public final CoCreateSelectUserFragment fragment;

    public HelpClickListener(CoCreateSelectUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, HelpClickListener.class, "1")) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click then does nothing instead of launching
        // with a null context.
        if (activity != null) {
            RouterLauncher.launch(RouteRequest.create(activity,
                    "https://help.example/dorbefen/guide.html"), null);
        }
    }
}
