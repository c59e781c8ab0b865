package com.velbeno.plugin.payment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.payment.callback.RecordHelperErrorHandler;
import app.payment.callback.RecordHelperResultHandler;
import recorder.VideoRecorder;
import recordtask.RecordTask;
import snapshotcallback.SnapshotCallback;

/**
 * Records a video snapshot for a payment flow: loads the recorder, starts the recording of the
 * task in KEY_RECORD_TASK and hands the snapshot (or an error code) to the waiting callback once,
 * then closes.
 */
public class RecordHelperActivity extends GifshowActivity {
    public static final String KEY_RECORD_TASK = "record_task";

    /** The one caller waiting for a recording; cleared once it has its answer. */
    public static SnapshotCallback sCallback;

    public static void start(Context context, RecordTask task, SnapshotCallback callback) {
        sCallback = callback;
        Intent intent = new Intent(context, RecordHelperActivity.class);
        intent.putExtra(KEY_RECORD_TASK, task);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        RecordTask task = (RecordTask) getIntent().getSerializableExtra(KEY_RECORD_TASK);
        VideoRecorder.load().subscribe(new RecordHelperResultHandler(this, task), new RecordHelperErrorHandler(this));
    }

    public void finishWithError(int errorCode) {
        SnapshotCallback callback = sCallback;
        if (callback != null) {
            callback.onFailure(errorCode);
            sCallback = null;
        }
        finish();
    }
}
