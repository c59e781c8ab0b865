/*
 * Implements the UI bridge. Each method takes an Activity and parsed parameters, then builds a
 * native dialog, picker or window change; methods given a BridgeCallback report the outcome
 * through onSuccess or an error code. showDialog chooses a bottom list or a centered two-button
 * layout by how many buttons are present, and its click and dismiss paths lead into
 * replyButtonType. showPicker turns the selected wheel positions back into value and text items
 * from the request data. selectCity loads a city table from raw resources, orders it into paired
 * province and city lists, preselects an entry, then builds and shows the picker.
 */
package com.kwai.bridge.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import locationcore.LocationManager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.bridge.center.BridgeClickDispatcher;
import app.bridge.center.BridgeClickListener;
import app.bridge.center.BridgeButtonClickListener;
import app.bridge3.BridgeCallback;
import app.jsbridge2.UiBridge;
import app.jsbridge2.UiModuleKt;
import app.misc2.ResourceUtils;
import ui.WindowUtils;
import app.ui.text.TextViewsUpdater;
import popup.dialog.BottomPopupPreset;
import popup.dialog.InputDialog;
import popup.dialog.PopupPresets;
import popup.listener.PopupDismissHelper;
import ui.picker.PickerBuilder;
import ui.style.TextStyleApplier;

import bridgemodel.BottomAlertParams;
import bridgemodel.ButtonResult;
import bridgemodel.CityParams;
import bridgemodel.CityResult;
import bridgemodel.DialogParams;
import bridgemodel.PickerParams;
import bridgemodel.PickerResult;

import citypicker.CityDismissListener;
import citypicker.CityLayoutBinder;
import citypicker.CityMapTypeToken;
import pickerview.ProcessorResult;
import citypicker.CityPickerCallback;
import citypicker.CityPickerHelper;
import citypicker.CityPickerListener;


import locationmodel.LocationInfo;

import app.misc2.ActivityUtils;
import util.CollectionUtils;
import util.LocaleUtils;
import ioutil.StreamUtils;
import util.StringUtils;

import theme.ThemeColors;
import daynight.DayNightUrlHelper;

import picker.ColumnPickerDialog;

import uk2.DisplayMetricsUtil;

import color.ColorUtils;

import container.TopContainerProvider;

/**
 * Declares no fields, so each call builds its own dialog or helper, and all per-call state lives
 * in locals and in anonymous listeners that capture the parameters and callback.
 */
public class PopupDialogBridge implements UiBridge {

    @Override
    public void showDialog(Activity activity, DialogParams params, BridgeCallback<ButtonResult> callback) {
        // When PatchProxy reports that it handled the call, the method returns before building
        // anything; the same guard opens the other bridge methods and several listeners below,
        // each with its own index string.
        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, this, PopupDialogBridge.class, "3")) {
            return;
        }
        InputDialog.Builder builder = new InputDialog.Builder(activity);
        builder.setTitle(params.mTitle);
        builder.setContent(params.mContent);
        builder.setAddToWindow(params.isAddToWindow);
        // The listener captures the callback, so a dismissal can be reported even when no button
        // was pressed; the other dismiss-stage hooks only forward to PopupDismissHelper.
        builder.setPopupListener(new PopupInterface.OnVisibilityListener() {
            @Override
            public void onPreDismiss(com.kwai.library.widget.popup.common.Popup popup) {
                PopupDismissHelper.onPreDismiss(this, popup);
            }

            @Override
            public void onDismiss(@NonNull com.kwai.library.widget.popup.common.Popup popup, int i4) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(popup, i4, this, getClass(), "1")) {
                    return;
                }
                // Only dismissal reason 1 is reported, as button type 4; other reasons send
                // nothing from here, and any reply is left to the button listeners.
                if (i4 == 1) {
                    PopupDialogBridge.this.replyButtonType(4, callback);
                }
            }

            @Override
            public void onDismissEnd(com.kwai.library.widget.popup.common.Popup popup) {
                PopupDismissHelper.onDismissEnd(this, popup);
            }

            @Override
            public void onDismissCancel(com.kwai.library.widget.popup.common.Popup popup) {
                PopupDismissHelper.onDismissCancel(this, popup);
            }

            @Override
            public void onDismissProgress(com.kwai.library.widget.popup.common.Popup popup, int i4) {
                PopupDismissHelper.onDismissProgress(this, popup, i4);
            }

            @Override
            public void onDismissFinish(com.kwai.library.widget.popup.common.Popup popup) {
                PopupDismissHelper.onDismissFinish(this, popup);
            }
        });

        // Collects the buttons that are present in positive, neutral, negative order, so their
        // positions in this list, not the field names, decide where each text lands below.
        ArrayList arrayList = new ArrayList();
        if (params.mPositiveButton != null) {
            arrayList.add(params.mPositiveButton);
        }
        if (params.mNeutralButton != null) {
            arrayList.add(params.mNeutralButton);
        }
        if (params.mNegativeButton != null) {
            arrayList.add(params.mNegativeButton);
        }
        // Three buttons become a bottom list with the first item preselected, and every item click
        // goes to BridgeClickDispatcher; fewer buttons use the centered layout instead.
        if (arrayList.size() == 3) {
            builder.setItems(((DialogParams.ButtonParams) arrayList.get(0)).mText, ((DialogParams.ButtonParams) arrayList.get(1)).mText, ((DialogParams.ButtonParams) arrayList.get(2)).mText);
            builder.setDefaultItemIndex(0);
            builder.setItemListener(new BridgeClickDispatcher(this, callback));
            PopupPresets.bottomPreset(builder);
        } else {
            String str = null;
            // With two buttons the first becomes the positive text and the second the negative;
            // with one, it becomes positive and negative stays null; with none, both are null. For
            // example, with only neutral and negative present, positive gets the neutral text and
            // negative gets the negative text.
            String str2 = arrayList.size() == 2 ? ((DialogParams.ButtonParams) arrayList.get(0)).mText : arrayList.size() == 1 ? ((DialogParams.ButtonParams) arrayList.get(0)).mText : null;
            if (arrayList.size() == 2) {
                str = ((DialogParams.ButtonParams) arrayList.get(1)).mText;
            }
            builder.setPositiveText(str2);
            builder.setNegativeText(str);
            // Positive and negative presses get separate listener classes, both holding this
            // bridge and the same callback.
            builder.setPositiveListener(new BridgeButtonClickListener(this, callback));
            builder.setNegativeListener(new BridgeClickListener(this, callback));
            PopupPresets.centerPreset(builder);
        }
    }

    @Override
    public void updateBottomNavigationBarColor(Activity activity, String colorStr) {
        if (PatchProxy.applyVoidTwoRefs(activity, colorStr, this, PopupDialogBridge.class, "7")) {
            return;
        }
        // The string is normalized by ColorUtils before Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse; the result is set as the status
        // bar color of the activity window.
        WindowUtils.setStatusBarColor(activity.getWindow(), Color.parseColor(ColorUtils.normalize(colorStr)));
    }

    @Override
    public void showBottomAlert(Activity activity, BottomAlertParams params) {
        if (PatchProxy.applyVoidTwoRefs(activity, params, this, PopupDialogBridge.class, "8")) {
            return;
        }
        // A null params object is ignored without any reply, since there is no callback. The alert
        // is shown with the empty visibility listener, so its dismissal is not observed.
        if (params != null) {
            InputDialog.Builder builder = new InputDialog.Builder(activity);
            builder.setTitle(params.mTitleText);
            builder.setContent(params.mContentText);
            builder.setPositiveText(params.mPositiveText);
            builder.setAddToWindow(params.mIsAddToWindow);
            BottomPopupPreset.apply(builder).show(PopupInterface.EMPTY_VISIBILITY_LISTENER);
        }
    }

    @Override
    public void setStatusBarStyle(Activity activity, int style, BridgeCallback<Object> callback) {
        if (PatchProxy.isSupport(PopupDialogBridge.class) && PatchProxy.applyVoidThreeRefs(activity, style, callback, this, PopupDialogBridge.class, "6")) {
            return;
        }
        // Style 0 passes true as the last argument, and any other style passes false. Unsupported
        // activities get error code -1 with an empty message.
        if (ActivityUtils.isSupported(activity)) {
            ActivityUtils.setStatusBarStyle(activity, 0, style == 0);
            callback.onSuccess((Object) null);
            return;
        }
        callback.onError(-1, "", null);
    }

    @Override
    public void showPicker(Activity activity, PickerParams params, BridgeCallback<PickerResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, this, PopupDialogBridge.class, "5")) {
            return;
        }
        // Requires a parameter object, a non-empty outer data list and a non-empty first column;
        // otherwise the request fails at once with 412.
        if (params.mParam != null && !CollectionUtils.isEmpty(params.mParam.mDatas) && !CollectionUtils.isEmpty(params.mParam.mDatas.get(0))) {
            ColumnPickerDialog dialog = new ColumnPickerDialog(new ColumnPickerDialog.ColumnSelectListener() {
                // Receives one position per wheel; a position is read only when mColumn reaches
                // its column.
                @Override
                public void onSelected(int firstPosition, int secondPosition, int position) {
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(firstPosition), Integer.valueOf(secondPosition), Integer.valueOf(position), this, getClass(), "2")) {
                        return;
                    }
                    List<List<PickerParams.PickerItem>> datas = params.mParam.mDatas;
                    ArrayList resultList = new ArrayList();
                    // Grouped data nests the columns: everything is read from the first list,
                    // going one mSubGroup level deeper per column. Example with mColumn 2,
                    // firstPosition 1 and secondPosition 0: the items are datas[0][1] and
                    // datas[0][1].mSubGroup[0]. Columns past the third end the loop.
                    if (params.mParam.mGroup) {
                        for (int index = 0; index < params.mParam.mColumn; index++) {
                            PickerResult.PickerResultItem resultItem = new PickerResult.PickerResultItem();
                            if (index == 0) {
                                resultItem.mValue = datas.get(0).get(firstPosition).mValue;
                                resultItem.mText = datas.get(0).get(firstPosition).mItemText;
                            } else if (index == 1) {
                                resultItem.mValue = datas.get(0).get(firstPosition).mSubGroup.get(secondPosition).mValue;
                                resultItem.mText = datas.get(0).get(firstPosition).mSubGroup.get(secondPosition).mItemText;
                            } else if (index == 2) {
                                resultItem.mValue = datas.get(0).get(firstPosition).mSubGroup.get(secondPosition).mSubGroup.get(position).mValue;
                                resultItem.mText = datas.get(0).get(firstPosition).mSubGroup.get(secondPosition).mSubGroup.get(position).mItemText;
                            } else {
                                break;
                            }
                            resultList.add(resultItem);
                        }
                    } else {
                        // Ungrouped data keeps one list per column, each indexed by its own wheel
                        // position. Columns past the third still add an item, with value and text
                        // left unset.
                        for (int index1 = 0; index1 < params.mParam.mColumn; index1++) {
                            PickerResult.PickerResultItem resultItem2 = new PickerResult.PickerResultItem();
                            if (index1 == 0) {
                                resultItem2.mValue = datas.get(index1).get(firstPosition).mValue;
                                resultItem2.mText = datas.get(index1).get(firstPosition).mItemText;
                            } else if (index1 == 1) {
                                resultItem2.mValue = datas.get(index1).get(secondPosition).mValue;
                                resultItem2.mText = datas.get(index1).get(secondPosition).mItemText;
                            } else if (index1 == 2) {
                                resultItem2.mValue = datas.get(index1).get(position).mValue;
                                resultItem2.mText = datas.get(index1).get(position).mItemText;
                            }
                            resultList.add(resultItem2);
                        }
                    }
                    // The result list keeps column order, with one entry per processed column.
                    callback.onSuccess(new PickerResult(resultList));
                }

                @Override
                public void onCancel() {
                    // Cancelling reports error code 0 with an empty message, the same convention
                    // selectCity uses for its cancel.
                    if (!PatchProxy.applyVoid((Object) null, this, getClass(), "1")) {
                        callback.onError(0, "", null);
                    }
                }
            });

            try {
                // With mForceDialogTop the dialog is placed in the provider's top container
                // instead of its default parent.
                if (params.mParam.mForceDialogTop) {
                    dialog.topContainer = TopContainerProvider.getTopContainer();
                }
                dialog.show(activity, params);
            } catch (Throwable e) {
                // Any Throwable from setting up or showing the dialog becomes error 412, with the
                // full stack trace appended to the message for the caller to log.
                callback.onError(412, "malformed params: 可能是列数与实际数据不匹配" + Log.getStackTraceString(e), null);
            }
        } else {
            callback.onError(412, "params datas can not be empty", null);
        }

    }

    /**
     * Wraps a button type in a ButtonResult and delivers it as a success; a null callback makes
     * this a no-op, so callers need not check first.
     */
    public void replyButtonType(int buttonType, BridgeCallback<ButtonResult> callback) {
        if (PatchProxy.isSupport(PopupDialogBridge.class) && PatchProxy.applyVoidTwoRefs(buttonType, callback, this, PopupDialogBridge.class, "4")) {
            return;
        }
        if (callback == null) {
            return;
        }
        ButtonResult buttonResult = new ButtonResult();
        buttonResult.buttonType = buttonType;
        callback.onSuccess(buttonResult);
    }

    @Override
    public void selectCity(Activity activity, CityParams bridgeParams, BridgeCallback<CityResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, bridgeParams, callback, this, PopupDialogBridge.class, "2")) {
            return;
        }
        // A null activity returns without calling the callback, so the caller never hears back.
        if (activity == null) {
            return;
        }
        CityPickerHelper cityPickerHelper = new CityPickerHelper(activity);
        if (bridgeParams != null) {
            cityPickerHelper.defaultCityCode = bridgeParams.mDefaultCityCode;
            // The custom title is applied only when it passes both emptiness checks; otherwise the
            // helper keeps its own title.
            if (!StringUtils.isEmpty(bridgeParams.mTitle) && !TextUtils.isEmpty(bridgeParams.mTitle)) {
                cityPickerHelper.title = bridgeParams.mTitle;
            }
            // Dialog style takes precedence: the forced top container is set only when dialog
            // style is off.
            if (bridgeParams.mUseDialogStyle) {
                cityPickerHelper.useDialogStyle = true;
            } else if (bridgeParams.mForceDialogTop) {
                cityPickerHelper.dialogTopContainer = TopContainerProvider.getTopContainer();
            }
            if (ColorUtils.isValid(bridgeParams.mSubmitBtnColor)) {
                // The color is checked with ColorUtils.isValid before parseColor runs inside the
                // updater; only the third TextView passed to the updater is recolored.
                cityPickerHelper.submitStyler = new TextViewsUpdater() {
                    @Override
                    public void update(TextView textView, TextView textView2, TextView textView3) {
                        if (PatchProxy.applyVoidThreeRefs(textView, textView2, textView3, this, getClass(), "1")) {
                            return;
                        }
                        textView3.setTextColor(Color.parseColor(ColorUtils.normalize(bridgeParams.mSubmitBtnColor)));
                    }
                };
            }
        }
        cityPickerHelper.listener = new CityPickerHelper.CityPickListener() {
            @Override
            public void onCitySelected(String cityCode, String provinceName, String cityName) {
                if (PatchProxy.applyVoidThreeRefs(cityCode, provinceName, cityName, this, getClass(), "2")) {
                    return;
                }
                // The same city code fills both mCityCode and mCode in the result.
                CityResult.CityResultDraft cityResultDraft = new CityResult.CityResultDraft();
                cityResultDraft.mCityCode = cityCode;
                cityResultDraft.mCode = cityCode;
                cityResultDraft.mProvinceName = provinceName;
                cityResultDraft.mCityName = cityName;
                callback.onSuccess(new CityResult(cityResultDraft));
            }

            @Override
            public void onCancel() {
                if (!PatchProxy.applyVoid((Object) null, this, getClass(), "1")) {
                    callback.onError(0, "", null);
                }
            }
        };
        // The helper is freshly built here, so this block builds the picker; when loading fails
        // the picker stays null and nothing is shown.
        if (cityPickerHelper.picker == null) {
            // Choose the raw city data set by locale
            int rawId = R.raw.city_data_en;
            InputStream stream = null;
            boolean loaded;
            try {
                // With ignoreLocale set, the simplified data set is used. Otherwise a Chinese
                // locale whose country contains TW or HK, such as zh-HK, gets the traditional set,
                // other Chinese locales get the simplified set, and every other locale keeps the
                // English set chosen above.
                if (!cityPickerHelper.ignoreLocale) {
                    if (LocaleUtils.isChinese()) {
                        String country = Locale.getDefault().getCountry().toUpperCase();
                        if (country.contains("TW") || country.contains("HK")) {
                            rawId = R.raw.city_data_zh_tw;
                        } else {
                            rawId = R.raw.city_data_zh;
                        }
                    }
                } else {
                    rawId = R.raw.city_data_zh;
                }
                stream = cityPickerHelper.activity.getResources().openRawResource(rawId);
                // Group the cities (code -> [province, city]) by province name
                HashMap<String, List<CityPickerHelper.CityItem>> provinceCities = new HashMap<>();
                // The JSON maps each city code to a list whose first entry is the province name
                // and second the city name; a list with fewer than two entries throws and is
                // caught below as a failed load.
                Map<String, List<String>> cityMap = new Gson().fromJson(new InputStreamReader(stream), new CityMapTypeToken(cityPickerHelper).getType());
                for (String code : cityMap.keySet()) {
                    List<String> values = cityMap.get(code);
                    String provinceName = values.get(0);
                    String cityName = values.get(1);
                    // Grouping by province name means two provinces with the same name merge into
                    // one group.
                    CityPickerHelper.CityItem cityItem = new CityPickerHelper.CityItem(cityName, code);
                    List<CityPickerHelper.CityItem> cities = provinceCities.get(provinceName);
                    if (cities == null) {
                        cities = new ArrayList<>();
                        provinceCities.put(provinceName, cities);
                    }
                    cities.add(cityItem);
                }
                for (Map.Entry<String, List<CityPickerHelper.CityItem>> entry : provinceCities.entrySet()) {
                    // A province's code is the first two characters of its first city's code, so a
                    // city coded XY0101 gives province code XY; the default-selection lookups
                    // below search for these codes.
                    CityPickerHelper.CityItem province = new CityPickerHelper.CityItem(entry.getKey(),
                            entry.getValue().get(0).code.substring(0, 2));
                    cityPickerHelper.provinces.add(province);
                    Collections.sort(entry.getValue(), cityPickerHelper.comparator);
                }
                // Provinces are sorted first, and the city lists are then appended in that order,
                // so cities.get(i) holds the cities of provinces.get(i); the steps below rely on
                // this index pairing.
                Collections.sort(cityPickerHelper.provinces, cityPickerHelper.comparator);
                for (CityPickerHelper.CityItem province : cityPickerHelper.provinces) {
                    cityPickerHelper.cities.add(provinceCities.get(province.name));
                }
                loaded = true;
            } catch (Exception e) {
                // Any exception while reading or parsing lands here and marks the load failed;
                // finally still closes the stream.
                loaded = false;
            } finally {
                if (stream != null) {
                    StreamUtils.closeQuietly(stream);
                }
            }
            if (loaded) {
                // Drop entries shown as "--"
                if (!cityPickerHelper.showPlaceholderItems) {
                    // Names are compared after getDisplayName, so the check applies to the
                    // displayed text; city lists left empty by the removal are dropped as well.
                    Iterator<CityPickerHelper.CityItem> provinceIterator = cityPickerHelper.provinces.iterator();
                    while (provinceIterator.hasNext()) {
                        if (StringUtils.equals(cityPickerHelper.getDisplayName(provinceIterator.next().name), "--")) {
                            provinceIterator.remove();
                        }
                    }
                    Iterator<List<CityPickerHelper.CityItem>> cityListIterator = cityPickerHelper.cities.iterator();
                    while (cityListIterator.hasNext()) {
                        List<CityPickerHelper.CityItem> cities = cityListIterator.next();
                        Iterator<CityPickerHelper.CityItem> cityIterator = cities.iterator();
                        while (cityIterator.hasNext()) {
                            if (StringUtils.equals(cityPickerHelper.getDisplayName(cityIterator.next().name), "--")) {
                                cityIterator.remove();
                            }
                        }
                        if (cities.isEmpty()) {
                            cityListIterator.remove();
                        }
                    }
                }
                // Provinces with a listed code get only themselves as their city
                if (!cityPickerHelper.expandSingleLevel) {
                    for (int i = 0; i < cityPickerHelper.provinces.size(); i++) {
                        CityPickerHelper.CityItem province = cityPickerHelper.provinces.get(i);
                        String code = province.code;
                        boolean singleLevel = false;
                        for (String singleLevelCode : CityPickerHelper.SINGLE_LEVEL_CODES) {
                            if (StringUtils.equals(singleLevelCode, code)) {
                                singleLevel = true;
                                break;
                            }
                        }
                        // The province's own city list is cleared in place and refilled with the
                        // province item itself, so the second wheel shows the province again.
                        if (singleLevel) {
                            List<CityPickerHelper.CityItem> cities = cityPickerHelper.cities.get(i);
                            cities.clear();
                            cities.add(province);
                        }
                    }
                }
                if (StringUtils.isEmpty(cityPickerHelper.defaultCityCode)) {
                    // Preselect from the current location, else fall back to fixed codes
                    LocationInfo location = LocationManager.getLastLocation();
                    boolean provinceFound = false;
                    boolean cityFound = false;
                    // Matching tests whether the location string contains the second '#'-separated
                    // part of each listed name, so a longer location name still matches a shorter
                    // listed one.
                    if (location != null && !StringUtils.isEmpty(location.mProvince)) {
                        String locationProvince = location.mProvince;
                        for (int i = 0; i < cityPickerHelper.provinces.size(); i++) {
                            if (locationProvince.contains(cityPickerHelper.provinces.get(i).name.split("#")[1])) {
                                cityPickerHelper.provinceIndex = i;
                                provinceFound = true;
                                break;
                            }
                        }
                        // When no province matches, the code falls back to the fixed defaults
                        // below.
                        if (provinceFound && !StringUtils.isEmpty(location.getAddress())) {
                            List<CityPickerHelper.CityItem> cities = cityPickerHelper.cities.get(cityPickerHelper.provinceIndex);
                            // A city value of the literal string NULL makes the full address stand
                            // in for the city name during matching.
                            String locationCity = location.mCity.equals("NULL") ? location.getAddress() : location.mCity;
                            for (int i = 0; i < cities.size(); i++) {
                                if (locationCity.contains(cities.get(i).name.split("#")[1])) {
                                    cityPickerHelper.cityIndex = i;
                                    cityFound = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Missing either match resets both indices to the fixed codes, so a province
                    // found on its own is discarded. The lookups use indexOf on items built with
                    // an empty name, so the match depends on how CityItem.equals compares them.
                    if (!provinceFound || !cityFound) {
                        CityPickerHelper.CityItem defaultProvince = new CityPickerHelper.CityItem("", "11");
                        int index = cityPickerHelper.provinceIndex = cityPickerHelper.provinces.indexOf(defaultProvince);
                        cityPickerHelper.cityIndex = cityPickerHelper.cities.get(index).indexOf(new CityPickerHelper.CityItem("", "110108"));
                    }
                } else {
                    // A default code longer than one character gives its first two characters as
                    // the province code; a shorter code searches with an empty code.
                    CityPickerHelper.CityItem defaultProvince = new CityPickerHelper.CityItem("",
                            cityPickerHelper.defaultCityCode.length() > 1 ? cityPickerHelper.defaultCityCode.substring(0, 2) : "");
                    int indexOf = cityPickerHelper.provinces.indexOf(defaultProvince);
                    cityPickerHelper.provinceIndex = indexOf;
                    if (indexOf >= 0) {
                        // cityIndex becomes -1 when the default code is not in that province's
                        // list; an unknown province resets both indices to 0.
                        cityPickerHelper.cityIndex = cityPickerHelper.cities.get(indexOf).indexOf(new CityPickerHelper.CityItem("", cityPickerHelper.defaultCityCode));
                    } else {
                        cityPickerHelper.provinceIndex = 0;
                        cityPickerHelper.cityIndex = 0;
                    }
                }
                // Without a top container the picker attaches to the activity's decor view.
                ViewGroup decorView = cityPickerHelper.dialogTopContainer;
                if (decorView == null) {
                    decorView = (ViewGroup) cityPickerHelper.activity.getWindow().getDecorView();
                }
                Context context = cityPickerHelper.activity;
                int themeId = cityPickerHelper.themeId;
                // A non-zero themeId wraps the context, so the colors below resolve against that
                // theme.
                if (themeId != 0) {
                    context = DayNightUrlHelper.wrapContext(context, themeId);
                }
                PickerBuilder pickerBuilder = new PickerBuilder(context, new CityPickerCallback(cityPickerHelper));
                pickerBuilder.setPickerCallback(R.layout.city_picker_layout, new CityLayoutBinder(cityPickerHelper));
                pickerBuilder.setCenterTextColor(ThemeColors.getColor(context, R.color.picker_secondary_text, cityPickerHelper.themeId));
                pickerBuilder.setOuterTextColor(ThemeColors.getColor(context, R.color.picker_secondary_text, cityPickerHelper.themeId));
                pickerBuilder.setDividerColor(ThemeColors.getColor(context, R.color.picker_highlight_text, cityPickerHelper.themeId));
                pickerBuilder.setCyclic(cityPickerHelper.cyclic);
                pickerBuilder.setOffsets(0, 0, 0);
                pickerBuilder.setLineSpacingMultiplier(2.6F);
                pickerBuilder.setContainer(decorView);
                // The chosen indices become option1 and option2, the picker's starting province
                // and city positions.
                int provinceIndex = cityPickerHelper.provinceIndex;
                int cityIndex = cityPickerHelper.cityIndex;
                options.PickerParams selectionOptions = pickerBuilder.params;
                selectionOptions.option1 = provinceIndex;
                selectionOptions.option2 = cityIndex;
                pickerBuilder.setListener(new CityPickerListener(cityPickerHelper));
                int backgroundColor = ResourceUtils.getColor(R.color.picker_highlight_bg);
                options.PickerParams backgroundOptions = pickerBuilder.params;
                backgroundOptions.backgroundColor = backgroundColor;
                backgroundOptions.backgroundClickable = cityPickerHelper.backgroundClickable;
                pickerBuilder.setDialogStyle(cityPickerHelper.useDialogStyle);
                pickerBuilder.setTouchOutside(cityPickerHelper.outsideCancelable);
                // Item height comes from one text-size dimension and the content text size from
                // another; a non-zero styleId is applied afterwards, so it can override these
                // values.
                int itemHeight = DisplayMetricsUtil.getDimensionPixelSize(cityPickerHelper.activity.getResources(), R.dimen.picker_tertiary_text_size);
                pickerBuilder.params.itemHeight = itemHeight;
                int contentTextSize = DisplayMetricsUtil.getDimensionPixelSize(cityPickerHelper.activity.getResources(), R.dimen.picker_secondary_text_size);
                options.PickerParams sizeOptions = pickerBuilder.params;
                sizeOptions.contentTextSize = contentTextSize;
                int styleId = cityPickerHelper.styleId;
                if (styleId != 0) {
                    TextStyleApplier.applyStyle(styleId, sizeOptions);
                }
                (cityPickerHelper.picker = pickerBuilder.build()).setPicker(cityPickerHelper.provinces, cityPickerHelper.cities, null);
                // The line above builds the picker, stores it on the helper and fills it with the
                // provinces and their index-paired city lists, leaving the third column empty; the
                // dismiss listener gets the same helper.
                cityPickerHelper.picker.setOnDismissListener(new CityDismissListener(cityPickerHelper));
            }
        }
        // Shows the picker only when one exists; a failed load ends here without showing anything
        // or calling back.
        ProcessorResult picker = cityPickerHelper.picker;
        if (picker != null) {
            picker.show();
        }
    }

    @Override
    public String getModuleName() {
        // The module name comes from UiModuleKt for this bridge instance.
        return UiModuleKt.getModuleName(this);
    }

}
