/*
 * Service interface that returns a list of strings through loadStrings, declared non-null. It also
 * hands string lists to listeners registered with addListener until they are removed.
 */
package data.listing;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import app.live.service.LiveService;

public interface StringListSource extends LiveService {
    @NonNull
    ArrayList<String> loadStrings();

    void addListener(StringListListener listener);

    void removeListener(StringListListener listener);

    public interface StringListListener {
        void onStringsReceived(@NonNull ArrayList<String> strings);
    }
}
