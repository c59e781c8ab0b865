package yoda.bridge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.kuaishou.webkit.ValueCallback;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import yoda.params.ButtonResult;
import yoda.params.DialogParams;
import yoda.params.DismissParams;
import yoda.params.RefreshParams;
import yoda.params.ToastParams;
import yoda.webview.TaskHolder;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

@RunWith(RobolectricTestRunner.class)
public class YodaUiBridgeHandlersTest {
    private YodaBaseWebView webView;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Object> controllerCalls = new ArrayList<>();
    private final List<Object> taskCalls = new ArrayList<>();
    private CountDownLatch answered;
    private TaskHolder taskHolder;

    @Before
    public void setUp() {
        webView = new YodaBaseWebView(RuntimeEnvironment.getApplication());
        answered = new CountDownLatch(1);
        webView.setBridgeCallbackListener((callbackId, result) -> {
            answers.put(callbackId, result);
            answered.countDown();
        });
        YodaWebController controller = (YodaWebController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{YodaWebController.class}, (proxy, method, args) -> {
                    controllerCalls.add(args == null ? method.getName() : args[0]);
                    if (method.getName().equals("evaluateScript")) {
                        ButtonResult result = new ButtonResult();
                        result.mTarget = ((DialogParams) args[0]).mPositiveText;
                        ((ValueCallback<ButtonResult>) args[1]).onReceiveValue(result);
                    }
                    return method.getName().equals("getProgress") ? 42 : null;
                });
        taskHolder = new TaskHolder() {
            @Override
            public void refresh(RefreshParams params) {
                taskCalls.add(params);
            }

            @Override
            public void dismiss(DismissParams params) {
                taskCalls.add(params);
            }
        };
        webView.setManagerProvider((YodaComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{YodaComponentProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getWebViewHolder":
                            return controller;
                        case "getTaskHolder":
                            return taskHolder;
                        default:
                            return null;
                    }
                }));
    }

    private JSONObject answer(String callbackId) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        return new JSONObject(answers.get(callbackId));
    }

    @Test
    public void showToastHandsParsedParamsToTheControllerAndAnswersSuccess() throws Exception {
        new ShowToastHandler().handle(webView, "ui", "showToast", "{\"text\":\"saved\",\"type\":\"normal\"}", "cb1");
        assertEquals(1, answer("cb1").getInt("result"));
        assertEquals("saved", ((ToastParams) controllerCalls.get(0)).mText);
    }

    @Test
    public void showToastWithParamsThatAreNoObjectAnswersInvalidInput() throws Exception {
        new ShowToastHandler().handle(webView, "ui", "showToast", "[1]", "cb2");
        assertEquals(125007, answer("cb2").getInt("result"));
        assertTrue(controllerCalls.isEmpty());
    }

    @Test
    public void showDialogAnswersWithTheButtonTheDialogClosedWith() throws Exception {
        new ShowDialogHandler().handle(webView, "ui", "showDialog", "{\"title\":\"t\",\"positiveText\":\"ok\"}", "cb3");
        JSONObject answer = answer("cb3");
        assertEquals(1, answer.getInt("result"));
        assertEquals("ok", answer.getString("target"));
    }

    @Test
    public void toggleLoadingPageAnswersWithTheCurrentProgress() throws Exception {
        new ToggleLoadingPageHandler().handle(webView, "ui", "toggleLoadingPage", "{}", "cb4");
        assertEquals(42, answer("cb4").getInt("result"));
    }

    @Test
    public void addTaskRefreshesThePanelTaskAndAnswersSuccess() throws Exception {
        new AddTaskHandler().handle(webView, "ui", "addTask", "{\"behavior\":\"refresh\",\"threshold\":3}", "cb5");
        assertEquals(1, answer("cb5").getInt("result"));
        assertEquals(3, ((RefreshParams) taskCalls.get(0)).mThreshold);
    }

    @Test
    public void removeTaskWithoutTaskPanelAnswersCallFailed() throws Exception {
        taskHolder = null;
        new RemoveTaskHandler().handle(webView, "ui", "removeTask", "{\"id\":\"t1\"}", "cb6");
        assertEquals(125002, answer("cb6").getInt("result"));
    }

    @Test
    public void addTaskWithUnparsableParamsThrowsInvalidInput() throws Exception {
        try {
            new AddTaskHandler().handle(webView, "ui", "addTask", "not json", "cb7");
            fail();
        } catch (YodaException e) {
            assertEquals(125007, e.getResult());
        }
        assertNull(answers.get("cb7"));
    }
}
