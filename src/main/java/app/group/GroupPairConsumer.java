/*
 * Unpacks a Pair of string and list for a data handler: the list goes first, then the string with
 * null turned into empty, then whether that string is empty.
 */
package app.group;

import android.util.Pair;

import io.reactivex.functions.Consumer;
import app.data.handler.AbstractDataHandler;
import util.StringUtils;

import java.util.List;

public final class GroupPairConsumer implements Consumer
{
    public final AbstractDataHandler callback;

    @Override
    public final void accept(Object obj)
    {
        AbstractDataHandler abstractDataHandler = this.callback;
        Pair pair = (Pair) obj;
        // A null handler or a null pair skips the call.
        if (abstractDataHandler != null && pair != null)
        {
            abstractDataHandler.handle((List) pair.second, StringUtils.emptyIfNull((String) pair.first), StringUtils.isEmpty((CharSequence) pair.first));
        }
    }

    public GroupPairConsumer(AbstractDataHandler abstractDataHandler)
    {
        this.callback = abstractDataHandler;
    }
}
