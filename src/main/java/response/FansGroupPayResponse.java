package response;

import com.google.gson.annotations.SerializedName;

/** Answer of paying coins for a fans-group badge: the coins left in the wallet. */
public class FansGroupPayResponse {
    @SerializedName("ksCoin")
    public long ksCoin;
}
