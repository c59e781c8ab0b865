package com.velbeno.gifshow.detail.plc.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gamedownload2.DownloadChecker;
import app.gamedownload2.DownloadStrings;
import app.gamedownload2.PlcStyleView;
import plcwidget.IconView;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloadHelperTest {

    @Test
    public void installedAppShowsTheCompleteLabelAndTheInstalledStateTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApkDownloadHelper helper = new ApkDownloadHelper();
        helper.activity = activity;
        helper.labelView = new TextView(activity);
        helper.iconView = new IconView(activity);
        PlcEntryStyleInfo.DownloadInfo info = new PlcEntryStyleInfo.DownloadInfo();
        info.mPackageName = "com.example.app";
        info.mTitle = "Example";
        info.mDownloadInfoMap = new HashMap<>();
        PlcEntryStyleInfo.DownloadStyleInfo installed = new PlcEntryStyleInfo.DownloadStyleInfo();
        installed.mDownloadTitle = "Open Example";
        info.mDownloadInfoMap.put("5", installed);
        helper.downloadInfo = info;
        helper.apkChecker = new DownloadChecker() {
            public boolean isInProgress(String page) { return false; }
            public boolean isPausedOrError(String page) { return false; }
            public boolean isComplete(String page) { return false; }
            public boolean isAppInstalled(Context context, String page) { return "com.example.app".equals(page); }
            public boolean canStartDownload(String packageName, String apkUrl, Activity context) { return true; }
            public boolean isWaiting(String page) { return false; }
        };
        List<Object> statuses = new ArrayList<>();
        helper.stateController = (PlcStyleView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlcStyleView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onStatusChanged")) {
                        statuses.add(args[0]);
                    }
                    return null;
                });
        List<String> titles = new ArrayList<>();
        helper.titleListener = titles::add;

        new ApkDownloadHelper$1(helper).onResume(() -> null);

        assertEquals(DownloadStrings.TITLE_COMPLETE, helper.labelView.getText().toString());
        assertEquals("Open Example", titles.get(0));
        assertEquals(4, statuses.get(0));
        assertEquals(View.GONE, helper.iconView.getVisibility());
    }
}
