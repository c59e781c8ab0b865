package contactname;

import com.kwai.framework.model.user.QUserContactName;
import com.velbeno.gifshow.helper.ContactNameHelper;

/** Gives the name to show for a user's address-book entry (service 1410975450). */
public class ContactNameResolver {
    /** The trimmed address-book name; "" when there is none. */
    public String resolve(QUserContactName contactName) {
        return ContactNameHelper.formatName(contactName).blockingGet();
    }
}
