/*
 * Closes the co-create user-selection fragment when its cancel control is clicked, unless the
 * patch hook checked first takes over the click.
 */
package app.dorbefen.select;

import android.view.View;

import com.kwai.component.photo.detail.slide.cocreate.CoCreateSelectUserFragment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.SafeClickListener;

public class CancelClickListener extends SafeClickListener {

    public final CoCreateSelectUserFragment fragment;

    public CancelClickListener(CoCreateSelectUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, CancelClickListener.class, "1")) {
            return;
        }
        // No activity result is set on this path, so the host sees no selection.
        fragment.close();
    }
}
