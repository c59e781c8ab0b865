package app.torvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import elvelia.ElveLia;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import panel.PanelItem;

/** Banners and posters drawn by a dynamic template: data handed in, render results handled. */
@RunWith(RobolectricTestRunner.class)
public class TemplateBannerAndPosterTest {

    /** The view that the template engine hands over once it has built a template. */
    static final class EngineView implements ElveLia {
        final View view;
        String data;

        EngineView(Context context) {
            view = new View(context);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void setData(String data) {
            this.data = data;
        }
    }

    static final class Results implements BannerCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAutoHideChanged(boolean autoHide) {
            events.add("autoHide=" + autoHide);
        }

        @Override
        public void onRenderFailed() {
            events.add("failed");
        }

        @Override
        public void onRenderSuccess() {
            events.add("success");
        }

        @Override
        public void onResult(String result) {
            events.add(result);
        }
    }

    private static PanelItem item(String content) {
        PanelItem item = new PanelItem();
        item.mTemplateId = "tpl";
        item.mTkContent = content == null ? null : com.google.gson.JsonParser.parseString(content).getAsJsonObject();
        return item;
    }

    @Test
    public void bannerGetsItsDataAndIsSizedToTheRenderedRatio() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(context);
        context.setContentView(root, new ViewGroup.LayoutParams(1080, 1920));
        ViewStub stub = new ViewStub(context);
        stub.setId(R.id.forward_banner);
        root.addView(stub);
        BannerPresenter presenter = new BannerPresenter();
        presenter.view = root;
        presenter.bannerConfig = item("{\"title\":\"sale\"}");
        Results results = new Results();
        presenter.callback = results;
        EngineView engineView = new EngineView(context);

        new BannerViewCallback(presenter).onViewCreated(engineView);
        BannerEventHandler handler = new BannerEventHandler(presenter);
        handler.handleEvent("zalnedex.topbanner.onRenderCallBack", "{\"width\":600,\"height\":300}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("{\"action\":\"zalnedex.topbanner.initData\",\"data\":{\"title\":\"sale\"}}", engineView.data);
        assertSame(presenter.bannerLayout, engineView.view.getParent());
        assertEquals(540, presenter.bannerLayout.getLayoutParams().height);
        handler.handleEvent("zalnedex.topbanner.onActionUrlClick", "{\"autoHidePanelWhenClicked\":true}");
        assertEquals(List.of("success", "SUCCESS", "autoHide=true"), results.events);
    }

    @Test
    public void bannerRenderErrorsAndEmptySizesFail() {
        Context context = RuntimeEnvironment.getApplication();
        BannerPresenter presenter = new BannerPresenter();
        presenter.bannerConfig = item(null);
        Results results = new Results();
        presenter.callback = results;
        EngineView engineView = new EngineView(context);
        new BannerViewCallback(presenter).onViewCreated(engineView);
        BannerEventHandler handler = new BannerEventHandler(presenter);

        handler.handleEvent("zalnedex.topbanner.onRenderCallBack", "{\"width\":600,\"height\":300,\"error\":\"bad\"}");
        handler.handleEvent("zalnedex.topbanner.onRenderCallBack", "{\"width\":600}");
        new BannerViewCallback(presenter).onViewError(3);
        // Unknown events and null params are ignored.
        assertNull(handler.handleEvent("zalnedex.topbanner.other", "{}"));
        handler.handleEvent("zalnedex.topbanner.onRenderCallBack", null);

        assertEquals("{\"action\":\"zalnedex.topbanner.initData\",\"data\":{}}", engineView.data);
        assertEquals(List.of("failed", "FAIL", "failed", "FAIL", "failed", "FAIL"), results.events);
    }

    @Test
    public void posterRendersToABitmapOfTheReportedSize() {
        Context context = RuntimeEnvironment.getApplication();
        EngineView engineView = new EngineView(context);
        EndCallback host = new EndCallback(context, "poster", item("{\"qr\":\"x\"}"));
        TestObserver<Bitmap> observer = Single.<Bitmap>create(emitter -> {
            new PosterViewCallback(host, emitter).onViewCreated(engineView);
            new PosterEventHandler(host, emitter).handleEvent("zalnedex.poster.onRenderCallBack", "{\"width\":40,\"height\":20}");
        }).test();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals("{\"qr\":\"x\"}", engineView.data);
        Bitmap bitmap = observer.values().get(0);
        assertEquals(40, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
    }

    @Test
    public void posterRenderErrorReachesTheSubscriber() {
        Context context = RuntimeEnvironment.getApplication();
        EndCallback host = new EndCallback(context, "poster", item(null));
        TestObserver<Bitmap> observer = Single.<Bitmap>create(emitter -> {
            new PosterViewCallback(host, emitter).onViewCreated(new EngineView(context));
            new PosterEventHandler(host, emitter).handleEvent("zalnedex.poster.onRenderCallBack", "{\"width\":40,\"height\":20,\"error\":\"no font\"}");
        }).test();

        observer.assertError(RuntimeException.class);
        assertNotNull(observer.errors().get(0).getMessage().contains("no font") ? "" : null);
    }
}
