package user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserItem;

import java.util.ArrayList;
import java.util.List;

import app.recommend.RecommendUserApi;
import itemcallback.ItemCallback;
import server.ApiServer;
import service.ServiceLocator;
import userlist.ListItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dropping a recommended user removes its row and tells the server, which then recommends it no more. */
@RunWith(RobolectricTestRunner.class)
public class UserItemRemoverWithApiTest {

    static class Rows extends ListItemAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    private static UserItem row(String id) {
        UserItem item = new UserItem();
        item.mUser = new User();
        item.mUser.mId = id;
        return item;
    }

    @Test
    public void droppedUserLeavesListAndRecommendations() throws Exception {
        ApiServer.get().recommendUsers.addUser("drop1");
        Rows rows = new Rows();
        UserItem dropped = row("drop1");
        rows.getItems().add(dropped);
        rows.getItems().add(row("keep1"));

        new UserItemRemoverWithApi(dropped, (ItemCallback) null, rows).removeItem();

        assertEquals(1, rows.getItemCount());
        assertEquals("keep1", rows.getItemAt(0).mUser.mId);
        RecommendUserApi api = ServiceLocator.get(-1302358859);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 250; i++) {
            ids.clear();
            api.getFollowRecommend(null, 1).blockingFirst().body().mUsers.forEach(u -> ids.add(u.mUser.mId));
            if (!ids.contains("drop1")) {
                break;
            }
            Thread.sleep(20);
        }
        assertFalse(ids.contains("drop1"));
        // The server is shared by the whole suite: leave no recommendation behind.
        api.deleteFollowRecommend("keep1", 1).blockingFirst();
    }
}
