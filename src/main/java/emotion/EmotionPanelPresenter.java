/*
 * Adapter presenter for EmotionItem rows, built from a view-holder factory and a binder handed to
 * PresenterAdapter, plus a click listener kept in a final field for item clicks.
 */
package emotion;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

import emotionmodel.EmotionItem;
import app.provider.holder.ProviderKey;
import app.recycler2.PresenterAdapter;
import viewholder.ViewBinder;
import viewholder.ViewHolderFactory;

public class EmotionPanelPresenter extends PresenterAdapter<EmotionItem> {

    public final ClickListener listener;

    public EmotionPanelPresenter(@androidx.annotation.NonNull ViewHolderFactory<ProviderKey> factory,
                                 @androidx.annotation.NonNull ViewBinder<EmotionItem> binder,
                                 ClickListener listener) {
        super(factory, binder);
        // Unlike factory and binder, listener is not annotated NonNull and is stored without a
        // check.
        this.listener = listener;
    }

    public interface ClickListener {
        void onItemClick(EmotionInfo emotionInfo, int position, View view);
    }
}
