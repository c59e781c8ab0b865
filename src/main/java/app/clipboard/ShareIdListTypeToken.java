/*
 * Gson type token for List<String>, used when loading stored share ids; the constructor only
 * records the ShareSettings it receives.
 */
package app.clipboard;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ShareIdListTypeToken extends TypeToken<List<String>>
{

    public final ShareSettings cache;

    public ShareIdListTypeToken(ShareSettings shareSettings)
    {
        super();
        cache = shareSettings;
    }
}
