package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one component card in a list.
 */
public class ComponentViewHolder extends RecyclerView.ViewHolder {

    /** Told which binder bound a view, so a debug tool can locate its code; set at start-up. */
    public static LocateCallback locateCallback;

    public interface LocateCallback {
        void onLocate(View view, calrario.binding.ViewBinder binder);
    }

    /** What the holder's card is bound with besides its model. */
    public static class Binding {
        public int position = -1;
        public Object host;
        public java.util.Map<String, Object> extras;
    }

    public final Binding binding = new Binding();

    /** The payloads of the last bind (empty for a full bind). */
    public java.util.List<Object> payloads;

    public void setPayloads(java.util.List<Object> payloads) {
        this.payloads = payloads;
    }

    /** Forgets what the holder was last bound with. */
    public void recycle() {
        payloads = null;
        binding.position = -1;
        binding.host = null;
        binding.extras = null;
    }

    /** The presenter that drives the holder's view, when one does; its owner creates and binds it. */
    public com.smile.gifmaker.mvps.presenter.PresenterV2 presenter;

    public ComponentViewHolder(View itemView) {
        super(itemView);
    }

    public ComponentViewHolder(View itemView, com.smile.gifmaker.mvps.presenter.PresenterV2 presenter) {
        super(itemView);
        this.presenter = presenter;
    }
}
