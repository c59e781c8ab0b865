/*
 * Read-write accessor over the holder's editText field, registered by EmotionProvider under
 * "EDIT_TEXT"; set casts its argument, so a non-EditText value throws ClassCastException while
 * null is stored as is.
 */
package emotion;

import android.widget.EditText;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class EditTextAccessor extends Accessor {
    public final EmotionProvider provider;
    public final EmotionViewHolder holder;

    public EditTextAccessor(EmotionProvider provider, EmotionViewHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return holder.editText;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object o) {
        holder.editText = (EditText) o;
    }
}
