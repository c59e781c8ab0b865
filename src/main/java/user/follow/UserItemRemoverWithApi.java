/*
 * Removes a recommended-user row and tells the recommend API to delete that recommendation, in
 * place of the parent's toast, callback and header handling. The removal still requires the item
 * to be in the adapter and honours preserveItems; the API call uses the user id and 1, and ignores
 * both its result and any error.
 */
package user.follow;

import com.kwai.framework.model.user.UserItem;
import com.kwai.robust.PatchProxy;

import io.reactivex.internal.functions.Functions;

import adapter.ItemAdapter;
import adapterbase.ItemAdapterBase;
import itemcallback.ItemCallback;
import app.recommend.RecommendUserApi;
import response.ResponseFunction;
import service.ServiceLocator;
import userlist.ListItemAdapter;

public class UserItemRemoverWithApi extends UserItemRemover {
    @Override
    public void removeItem() {
        if (PatchProxy.applyVoid(null, this, UserItemRemoverWithApi.class, "1")) {
            return;
        }
        int index = this.adapter.indexOf(this.item);
        if (index == -1) {
            return;
        }
        ItemAdapterBase adapterBase = this.adapter;
        boolean preserveItems = adapterBase instanceof ListItemAdapter && ((ListItemAdapter) adapterBase).preserveItems;
        // With preserveItems set, no row is removed, but the delete request is still sent.
        if (!preserveItems) {
            adapterBase.removeAt(index);
        }
        ((RecommendUserApi) ServiceLocator.get(-1302358859)).deleteFollowRecommend(user.getId(), 1).map(new ResponseFunction<>()).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    public UserItemRemoverWithApi(UserItem userItem, ItemCallback itemCallback, ItemAdapter itemAdapter) {
        super(userItem, itemCallback, itemAdapter);
    }
}
