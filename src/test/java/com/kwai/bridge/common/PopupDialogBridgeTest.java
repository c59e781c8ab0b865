package com.kwai.bridge.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.google.gson.Gson;
import com.kuaishou.llcrm.R;
import com.kwai.bridge.BridgeCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bridge3.BridgeCallback;
import app.jsbridge2.UiBridge;
import bridgemodel.CityResult;
import bridgemodel.PickerParams;
import bridgemodel.PickerResult;

/** The ui bridge module, registered with the bridge center: its pickers answer the page. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogBridgeTest {
    static <T> BridgeCallback<T> into(Object[] box) {
        return new BridgeCallback<T>() {
            @Override
            public void onSuccess(T data) {
                box[0] = data;
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                box[1] = code;
            }
        };
    }

    @Test
    public void pickersAnswerWithTheSelection() {
        BridgeCenter.runRegisterRunnable();
        UiBridge ui = BridgeCenter.getModule(UiBridge.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PickerParams params = new Gson().fromJson("{\"param\":{\"column\":2,\"datas\":["
                + "[{\"text\":\"Red\",\"value\":\"r\"},{\"text\":\"Blue\",\"value\":\"b\"}],"
                + "[{\"text\":\"S\",\"value\":\"s\"}]]}}", PickerParams.class);
        Object[] picked = new Object[2];
        ui.showPicker(activity, params, into(picked));
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit).performClick();
        PickerResult result = (PickerResult) picked[0];
        assertEquals("r", result.mData.get(0).mValue);
        assertEquals("S", result.mData.get(1).mText);

        Object[] city = new Object[2];
        ui.selectCity(activity, null, into(city));
        Dialog cityDialog = ShadowDialog.getLatestDialog();
        cityDialog.findViewById(R.id.picker_submit).performClick();
        assertEquals("11", ((CityResult) city[0]).mData.mCityCode);
        assertEquals("Beijing", ((CityResult) city[0]).mData.mProvinceName);
    }
}
