package holder;

import android.os.Bundle;

/** Holds what one bound list or pager item shows: its arguments, its data and its positions. */
public class ItemHolder {
    public final Bundle arguments;
    public final Object data;
    public final int positionInAdapter;
    public final int positionInDataList;

    public ItemHolder(Bundle arguments, Object data, int positionInAdapter, int positionInDataList) {
        this.arguments = arguments;
        this.data = data;
        this.positionInAdapter = positionInAdapter;
        this.positionInDataList = positionInDataList;
    }
}
