/*
 * Gson type token for List<String>, used when checking whether a share id is stored.
 */
package app.clipboard;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ShareIdCheckTypeToken extends TypeToken<List<String>>
{
}
