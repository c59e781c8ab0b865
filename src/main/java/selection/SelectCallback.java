package selection;

import java.util.List;

/** Told the users picked on a select-users page, or that the page was left without a pick. */
public interface SelectCallback {
    void onSelected(List<String> userIds);

    void onCancel();
}
