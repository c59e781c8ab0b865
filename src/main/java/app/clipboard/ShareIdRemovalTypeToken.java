/*
 * Gson type token for writing the share-id list back as JSON after a removal.
 */
package app.clipboard;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ShareIdRemovalTypeToken extends TypeToken<List<String>>
{
}
