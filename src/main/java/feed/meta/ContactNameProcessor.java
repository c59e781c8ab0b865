/*
 * Fills a user's mThirdPartyName, acting as the ModelProcessor for User models. A type 1 user with
 * a contact name gets that name resolved, by the patch hook or by the ContactNameResolver service,
 * and then passed through OpenUserNameResolver. Every other type copies mOpenUserName.
 */
package feed.meta;

import io.reactivex.Single;

import com.velbeno.gifshow.helper.ContactNameHelper;

import com.kwai.framework.model.user.QUserContactName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import service.ServiceLocator;

import processor.ModelProcessor;

import contactname.ContactNameResolver;

import com.kwai.framework.model.user.User;

public class ContactNameProcessor implements ModelProcessor {

    public ContactNameProcessor() {
    }

    @Override
    public Class<User> getModelType() {
        return User.class;
    }

    @Override
    public void process(Object object) {
        process((User) object);
    }

    private void process(User userModel) {
        if (PatchProxy.applyVoidOneRefs(userModel, this, ContactNameProcessor.class, "2")) {
            return;
        }

        // A type 1 user without a contact name keeps its current mThirdPartyName.
        if (userModel.mType == 1) {
            QUserContactName contactName = userModel.mContactName;
            if (contactName != null) {
                // A hot patch may supply the contact name instead of the resolver.
                Object patched = PatchProxy.applyOneRefs(contactName, null, ContactNameHelper.class, "3");
                // PatchProxyResult.class means no patch returned a value, so the resolver service
                // is used.
                String name = patched != PatchProxyResult.class ? (String) patched
                        : ((ContactNameResolver) ServiceLocator.get(1410975450)).resolve(contactName);
                // Single.just rejects null, so the resolved name must be non-null; the map and
                // blockingGet run on this thread. For example, a resolved "" with mOpenUserName
                // "abc" gives "abc".
                userModel.mThirdPartyName = (String) Single.just(name)
                    .map(new OpenUserNameResolver(userModel))
                    .blockingGet();
            }
        } else {
            userModel.mThirdPartyName = userModel.mOpenUserName;
        }
    }
}
