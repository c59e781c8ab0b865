package app.rentarel.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.pymk.net.PymkNetRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pymk.PymkPageModel;
import result.PageResult;
import result.PageResultDetail;

/** The people-you-may-know page wires its model, paging listener and page log interceptor. */
@RunWith(RobolectricTestRunner.class)
public class PymkPresenterTest {

    private static PymkPresenter.Builder builder(boolean compact, String pageId) {
        PymkPresenter.Builder builder = new PymkPresenter.Builder();
        builder.registryBuilder = new ComponentRegistry.Builder(compact);
        builder.pageModel = new PymkPageModel(pageId);
        builder.state = new PageState();
        builder.state.pageIndex = 2;
        builder.pageEnabled = true;
        builder.pageCount = 5;
        return builder;
    }

    @Test
    public void fullPageFetchesUsersAndStampsPageIdOnLoggedResults() throws Exception {
        PymkPresenter presenter = new PymkPresenter(builder(false, "pymk_home"));

        PymkNetRequest request = (PymkNetRequest) presenter.pageModel.processor.listener;
        assertTrue(request.hasMoreSlot);
        assertSame(presenter.state, presenter.pageModel.state);
        assertSame(presenter.statHelper, presenter.pageModel.statHelper);
        assertEquals(2, presenter.statHelper.logger.pageIndex);
        assertEquals(-1, presenter.getCount());

        PageResult result = new PageResult();
        result.detail = new PageResultDetail();
        result.detail.extraInfo = "{\"old\":1}";
        presenter.dispatcher.dispatch(result);

        assertEquals("pymk_home", new JSONObject(result.detail.extraInfo).getString("page"));
        assertFalse(new JSONObject(result.detail.extraInfo).has("old"));
    }

    @Test
    public void compactPageWithoutIdHasNoMoreSlotAndNoInterceptor() {
        PymkPresenter presenter = new PymkPresenter(builder(true, ""));

        assertFalse(((PymkNetRequest) presenter.pageModel.processor.listener).hasMoreSlot);
        assertNull(presenter.interceptor);
        assertNull(presenter.statHelper.logger.interceptor);
    }
}
