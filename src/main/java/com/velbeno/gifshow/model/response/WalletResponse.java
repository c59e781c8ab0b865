package com.velbeno.gifshow.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The user's wallet as the pay server reports it: balances (yellow diamonds, Kwai coins, the
 * withdrawable amount in fen), the recharge activity and whether the user has deposited; mVersion
 * orders answers so a late one cannot replace a newer one.
 */
public class WalletResponse implements Cloneable {
    @SerializedName("version")
    public long mVersion;
    @SerializedName("hasRechargeActivity")
    public boolean mHasRechargeActivity;
    @SerializedName("rechargeActivityHint")
    public String mRechargeActivityHint;
    @SerializedName("yellowDiamond")
    public long mYellowDiamond;
    @SerializedName("kwaiCoin")
    public long mKwaiCoin;
    @SerializedName("withdrawAmount")
    public long mWithdrawAmount;
    @SerializedName("hasDeposited")
    public boolean mHasDeposited;

    @Override
    public WalletResponse clone() {
        try {
            return (WalletResponse) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
