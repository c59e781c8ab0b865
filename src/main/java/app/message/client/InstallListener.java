package app.message.client;

import io.reactivex.functions.Predicate;

/** Lets through the sub-businesses whose client config is in place (loading it when it is not yet). */
public final class InstallListener implements Predicate<String> {
    @Override
    public boolean test(String subBiz) {
        return MessageSdkClient.getInstance(subBiz).getConfig() != null;
    }
}
