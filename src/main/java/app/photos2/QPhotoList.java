/*
 * Typed ValueHolder around a list of QPhoto; its constructor annotates the list as non-null.
 */
package app.photos2;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import androidx.annotation.NonNull;
import app.base.ValueHolder;

public class QPhotoList extends ValueHolder<List<QPhoto>> {
    public QPhotoList(@NonNull List<QPhoto> value) {
        super(value);
    }
}
