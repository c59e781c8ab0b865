package net;

import com.velbeno.login.util.BindMobileSender;

import io.reactivex.functions.Predicate;

import response.BindNewMobileAntispamResponse;

/**
 * Keeps the anti-spam answer on the sender; an answer that needs no extra check ends the send
 * with success, one that needs it goes on to the check.
 */
public final class BindResponseFilter implements Predicate<BindNewMobileAntispamResponse> {
    private final BindMobileSender sender;

    public BindResponseFilter(BindMobileSender sender) {
        this.sender = sender;
    }

    @Override
    public boolean test(BindNewMobileAntispamResponse response) {
        sender.mResponse = response;
        if (response.mNeedCheck) {
            return true;
        }
        if (sender.mCallback != null) {
            sender.mCallback.onResult(true);
        }
        return false;
    }
}
