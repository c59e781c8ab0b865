/*
 * Runs the QR scanning screen on top of a camera preview. onCreateView binds the views, creates a
 * show-mask subject that is shared with QR handling under "KEY_SHOW_MASK", and creates the shared
 * CameraManager if it is absent. onResume either opens the camera at once or waits for
 * surfaceCreated, which first asks for camera permission. initCamera opens the driver and builds a
 * CaptureActivityHandler, whose decoded text comes back through handleScanResult; that method sets
 * the activity result and passes the text, via the scan plugin and QRCodeResultConsumer, to
 * QRCodeHandler. onPause stops preview, ends the decode thread and closes the driver.
 */
package com.velbeno.plugin.qrcode.api.zxing.fragment;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.kuaishou.llcrm.R;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogs;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;
import com.velbeno.plugin.qrcode.api.zxing.decoding.CaptureActivityHandler;
import com.velbeno.plugin.qrcode.api.zxing.view.ViewfinderView;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import annotations.NonNullParam;
import appcontext.AppContext;
import threads.Schedulers;
import io.reactivex.functions.Consumer;
import camera.CameraManager;
import captureui.FlashCheckedChangeListener;
import captureui.FragmentObjectProvider;
import captureui.HandleErrorConsumer;
import captureui.InitCameraAction;
import captureui.LeftButtonClickListener;
import captureui.MyQrCodeClickListener;
import captureui.ScanErrorConsumer;
import captureui.ShowMaskConsumer;
import captureui.UnknownCodeMaskClickListener;
import layout.LayoutInflaterHelper;
import plugin.PluginManager;
import qrcodehandler.QRCodeHandler;
import qrcoderequest.QRCodeRequest;
import qrlog.QRLog;
import resutils.ResUtils;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import scanparams.ScanParamsChecker;
import scanplugin.ScanPlugin;
import scanplugin.ShowMaskEvent;
import service.ServiceLocator;
import inject.TagObjectProvider;
import tokenplugin.TokenPlugin;
import uiutils.StatusBarHelper;
import uiutils.TextHelper;
import uiutils.ViewBinder;

public class CaptureBaseFragment extends QRBaseFragment implements SurfaceHolder.Callback, TagObjectProvider {

    public static final int PRIORITY;

    /**
     * Null while no camera session runs; initCamera creates it and onPause clears it.
     */
    public CaptureActivityHandler handler;

    public SurfaceHolder surfaceHolder;

    /**
     * Reset to false in onCreateView and surfaceDestroyed; onResume reads it to choose between
     * opening the camera now and waiting for surfaceCreated.
     */
    public boolean hasSurface;

    public Bitmap scanBitmap;
    public ViewfinderView viewfinderView;
    public ImageButton leftButton;
    public CheckBox flashButton;
    public TextView rightButton;
    public Subject<ShowMaskEvent> mShowMaskSubject;
    public View myQrCodeButton;
    public TextView unknownCodeContent;
    public TextView unknownCodeTouchTips;
    public PercentRelativeLayout unknownCodeMask;
    public SurfaceView scannerView;
    public LinearLayout actionBar;
    /**
     * Passed into every QRCodeRequest, so QR handling can reach the show-mask subject by its key.
     */
    public Map<String, Subject> mQRCodeSubjects;
    public boolean scanHandled;
    public CompoundButton.OnCheckedChangeListener flashCheckedChangeListener = new FlashCheckedChangeListener(this);

    static {
        PRIORITY = 0;
    }

    /**
     * Returns null before initCamera succeeds and after onPause.
     */
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(null, this, CaptureBaseFragment.class, "5")) {
            return;
        }
        super.onResume();
        SurfaceHolder holder = this.scannerView.getHolder();
        this.surfaceHolder = holder;
        // With a surface already present the camera opens immediately.
        if (this.hasSurface) {
            initCamera(holder);
        } else {
            // Without a surface, opening is deferred to surfaceCreated; type 3 is
            // SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS.
            holder.addCallback(this);
            this.surfaceHolder.setType(3);
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so the flash toggle appears only once camera
        // permission is granted.
        this.flashButton.setVisibility(PermissionUtils.hasPermission(getActivity(), "android.permission.CAMERA") ? 0 : 8);
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(null, this, CaptureBaseFragment.class, "6")) {
            return;
        }
        super.onPause();
        CaptureActivityHandler captureActivityHandler = this.handler;
        if (captureActivityHandler != null) {
            Objects.requireNonNull(captureActivityHandler);
            if (!PatchProxy.applyVoid(null, captureActivityHandler, CaptureActivityHandler.class, "2")) {
                // DONE is set first so an auto_focus message arriving during teardown does not
                // re-arm focus.
                captureActivityHandler.state = CaptureActivityHandler.State.DONE;
                CameraManager cameraManager = CameraManager.get();
                Objects.requireNonNull(cameraManager);
                if (!PatchProxy.applyVoid(null, cameraManager, CameraManager.class, "5")) {
                    Camera camera = cameraManager.camera;
                    if (camera != null && cameraManager.previewing) {
                        // A repeating preview callback is cleared before stopping; a one-shot
                        // callback needs no clearing.
                        if (!cameraManager.oneShotPreviewCallback) {
                            camera.setPreviewCallback(null);
                        }
                        cameraManager.camera.stopPreview();
                        // Detaching both callbacks' handlers keeps late frames or focus results
                        // from reaching the handler being discarded.
                        cameraManager.previewCallback.setHandler(null, 0);
                        cameraManager.autoFocusCallback.setHandler(null, 0);
                        cameraManager.previewing = false;
                    }
                }
                // The quit message ends the decode thread and join waits for it; a failed join is
                // only printed.
                Message.obtain(captureActivityHandler.decodeThread.getHandler(), R.id.quit).sendToTarget();
                try {
                    captureActivityHandler.decodeThread.join();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Results the decode thread queued before quitting are dropped so handleMessage
                // cannot act on them after teardown.
                captureActivityHandler.removeMessages(R.id.decode_succeeded);
                captureActivityHandler.removeMessages(R.id.decode_failed);
            }
            // Clearing the field makes the next initCamera build a fresh handler and decode
            // thread.
            this.handler = null;
        }
        // The driver is closed even when no handler was ever created.
        CameraManager.get().closeDriver();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // After this, the next onResume waits for surfaceCreated again.
        this.hasSurface = false;
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, CaptureBaseFragment.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // The "provider" tag yields a new FragmentObjectProvider on each call; every other tag
        // yields null.
        if (tag.equals("provider")) {
            return new FragmentObjectProvider();
        }
        return null;
    }

    public final void initCamera(SurfaceHolder surfaceHolder) {
        if (PatchProxy.applyVoidOneRefs(surfaceHolder, this, CaptureBaseFragment.class, "9")) {
            return;
        }
        // A null holder opens nothing and creates no handler.
        if (surfaceHolder == null) {
            return;
        }
        try {
            // If opening the driver throws, the trace is printed and no handler is created, so
            // decoding never starts.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // An existing handler is kept, so a second call does not start a second decode thread.
        if (this.handler == null) {
            this.handler = new CaptureActivityHandler(this, null, null);
        }
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, CaptureBaseFragment.class, "16");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // The superclass map is extended; the CaptureBaseFragment key is always set, with null for
        // tags other than "provider".
        Map<Class, Object> objectsByTag = super.getObjectsByTag(tag);
        if (tag.equals("provider")) {
            objectsByTag.put(CaptureBaseFragment.class, new FragmentObjectProvider());
        } else {
            objectsByTag.put(CaptureBaseFragment.class, null);
        }
        return objectsByTag;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (!PatchProxy.applyVoidOneRefs(surfaceHolder, this, CaptureBaseFragment.class, "10")) {
            // doFinally runs InitCameraAction with this holder whether the permission request
            // succeeds, is denied or fails, and both outcomes are otherwise ignored.
            PermissionDialogs.request(ActivityContext.getInstance().getCurrentActivity(), R.string.post_camera_permission_title, R.string.qr_camera_permission_message, "android.permission.CAMERA").doFinally(new InitCameraAction(this, surfaceHolder)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        }
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, CaptureBaseFragment.class, "1")) {
            return;
        }
        this.viewfinderView = (ViewfinderView) ViewBinder.find(view, R.id.viewfinder_content);
        this.leftButton = (ImageButton) ViewBinder.find(view, R.id.left_btn);
        this.flashButton = (CheckBox) ViewBinder.find(view, R.id.btn_flash);
        this.rightButton = (TextView) ViewBinder.find(view, R.id.right_btn);
        this.myQrCodeButton = ViewBinder.find(view, R.id.my_qrcode);
        this.unknownCodeContent = (TextView) ViewBinder.find(view, R.id.unknown_code_content);
        this.unknownCodeTouchTips = (TextView) ViewBinder.find(view, R.id.unknown_code_touch_tips);
        this.unknownCodeMask = (PercentRelativeLayout) ViewBinder.find(view, R.id.unknown_code_mask);
        this.scannerView = (SurfaceView) ViewBinder.find(view, R.id.scanner_view);
        this.actionBar = (LinearLayout) ViewBinder.find(view, R.id.action_bar);
        // The flash box uses the field listener, while the other controls get click listeners
        // bound by view id.
        ViewBinder.bindClick(view, new LeftButtonClickListener(this), R.id.left_btn);
        this.flashButton.setOnCheckedChangeListener(this.flashCheckedChangeListener);
        ViewBinder.bindClick(view, new com.velbeno.plugin.qrcode.api.zxing.fragment.RightButtonClickListener(this), R.id.right_btn);
        ViewBinder.bindClick(view, new MyQrCodeClickListener(this), R.id.my_qrcode);
        ViewBinder.bindClick(view, new UnknownCodeMaskClickListener(this), R.id.unknown_code_mask);
    }

    /**
     * Called by CaptureActivityHandler with fromAlbum false when a camera frame decodes.
     */
    public void handleScanResult(String result, boolean fromAlbum) {
        if (PatchProxy.isSupport(CaptureBaseFragment.class) && PatchProxy.applyVoidTwoRefs(result, Boolean.valueOf(fromAlbum), this, CaptureBaseFragment.class, "7")) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("scan_result", result);
        // RESULT_OK with "scan_result" is set before the scan plugin is prepared;
        // QRCodeResultConsumer may later set result 0 with an "errorMsg" on this same intent.
        getActivity().setResult(-1, intent);
        ((ScanPlugin) PluginManager.get(1248254491)).prepare(ScanPlugin.Options.from(getActivity())).deliverOn(Schedulers.main).listen(new QRCodeResultConsumer(result, fromAlbum, intent), new ScanErrorConsumer(this));
    }

    /**
     * Receives the scan plugin's value once it is prepared, and passes the scanned text on for
     * handling.
     */
    public class QRCodeResultConsumer implements Consumer {
        private final String result;
        private final boolean fromAlbum;
        private final Intent intent;

        public QRCodeResultConsumer(String result, boolean fromAlbum, Intent intent) {
            this.result = result;
            this.fromAlbum = fromAlbum;
            this.intent = intent;
        }

        @Override
        public void accept(Object o) throws Exception {
            if (!PatchProxy.applyVoidOneRefs((Integer) o, this, QRCodeResultConsumer.class, "1")) {
                try {
                    // A failed token check sets result 0 with an error message but finishes the
                    // page only when mIsForceCloseScanPage is set; otherwise the result still goes
                    // on to QRCodeHandler.
                    if (ScanParamsChecker.requiresTokenCheck(CaptureBaseFragment.this.mScanParams) && !((TokenPlugin) ServiceLocator.get(636320223)).canHandle(result)) {
                        intent.putExtra("errorMsg", "KwaiCnyToken cant handle");
                        CaptureBaseFragment.this.getActivity().setResult(0, intent);
                        CaptureBaseFragment fragment = CaptureBaseFragment.this;
                        if (fragment.mScanParams.mIsForceCloseScanPage) {
                            fragment.getActivity().finish();
                            return;
                        }
                    }
                    ((QRCodeHandler) PluginManager.get(-1601389315))
                            .handle(CaptureBaseFragment.this.getActivity(),
                            new QRCodeRequest().setQRCodeResult(result).setFromAlbum(fromAlbum)
                            .setScanSource(CaptureBaseFragment.this.mScanParams.mScanPageSource)
                            .setScanParams(CaptureBaseFragment.this.mScanParams).setQRCodeSubjects(CaptureBaseFragment.this.mQRCodeSubjects))
                            .subscribeOn(Schedulers.background).observeOn(Schedulers.main).subscribe(Functions.emptyConsumer(), new HandleErrorConsumer(this));
                } catch (Exception e) {
                    ((ScanPlugin) PluginManager.get(1248254491)).release(CaptureBaseFragment.this.getActivity());
                    // An exception while checking or dispatching releases the scan plugin for this
                    // activity before logging; errors in the subscribed chain go to
                    // HandleErrorConsumer instead.
                    QRLog.log("QRCODE_PLUGIN", "CaptureBaseFragment-handleQRCode" + e);
                }
            }
        }
    }

    public void showUnknownCode(String content, boolean fromAlbum) {
        if (PatchProxy.isSupport(CaptureBaseFragment.class) && PatchProxy.applyVoidTwoRefs(content, Boolean.valueOf(fromAlbum), this, CaptureBaseFragment.class, "8")) {
            return;
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied in raw pixels.
        this.unknownCodeContent.setTextSize(0, ResUtils.getDimension(getResources(), R.dimen.qr_unknown_code_text_size));
        // Empty content shows a placeholder string that cannot be selected; real content can be
        // selected for copying.
        if (TextHelper.isEmpty(content)) {
            this.unknownCodeContent.setTextIsSelectable(false);
            this.unknownCodeContent.setText(R.string.qr_unknown_code_empty);
        } else {
            this.unknownCodeContent.setTextIsSelectable(true);
            this.unknownCodeContent.setText(content);
        }
        // Album scans replace the size just set with the album dimension.
        if (fromAlbum) {
            this.unknownCodeContent.setTextSize(0, ResUtils.getDimension(getResources(), R.dimen.qr_unknown_code_album_text_size));
        }
        // 0 is VISIBLE, revealing the mask over the scanner.
        this.unknownCodeMask.setVisibility(0);
    }

    @Override
    public View onCreateView(@NonNullParam LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, CaptureBaseFragment.class, "4");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        View view = LayoutInflaterHelper.inflate(layoutInflater, R.layout.qr_capture_fragment, viewGroup, false);
        // -16777216 is 0xFF000000, an opaque black status bar.
        StatusBarHelper.setColor(getActivity(), -16777216, false, false);
        doBindView(view);
        // Starting without a surface makes the first onResume register for surfaceCreated.
        this.hasSurface = false;
        if (!PatchProxy.applyVoid(null, this, CaptureBaseFragment.class, "2")) {
            // ShowMaskConsumer subscribes before the subject is shared, since a PublishSubject
            // delivers only events emitted after subscription.
            Subject<ShowMaskEvent> showMaskSubject = PublishSubject.create();
            this.mShowMaskSubject = showMaskSubject;
            showMaskSubject.subscribe(new ShowMaskConsumer(this));
        }
        if (!PatchProxy.applyVoid(null, this, CaptureBaseFragment.class, "3")) {
            // Capacity 1 fits the single show-mask entry stored here.
            HashMap hashMap = new HashMap(1);
            this.mQRCodeSubjects = hashMap;
            hashMap.put("KEY_SHOW_MASK", this.mShowMaskSubject);
        }
        // The camera manager is built from the application context rather than from the fragment's
        // activity.
        Application application = (Application) AppContext.get().getApplicationContext();
        String tag = CameraManager.TAG;
        // create the shared camera manager once
        if (!PatchProxy.applyVoidOneRefs(application, null, CameraManager.class, "1") && CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(application);
        }
        // Closing here leaves the driver closed until initCamera opens it on the shown surface.
        CameraManager.get().closeDriver();
        return view;
    }
}
