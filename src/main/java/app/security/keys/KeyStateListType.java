/*
 * Subclassing TypeToken keeps the List<KeyRecord> type argument available at runtime; the KeyState
 * is only stored.
 */
package app.security.keys;

import com.google.common.reflect.TypeToken;

import java.util.List;

import model.KeyRecord;

public class KeyStateListType extends TypeToken<List<KeyRecord>> {
    public final KeyState keyState;

    public KeyStateListType(KeyState keyState) {
        this.keyState = keyState;
    }
}
