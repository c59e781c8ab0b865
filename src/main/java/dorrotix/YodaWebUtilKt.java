/*
 * Builds two payloads tagged with source Yoda for a web page URL. buildUrlPackage fills the params
 * of the current UrlPackage, or of a new one, with a query string carrying the URL. toYodaJson
 * turns the URL into JSON through DorroTixLiveQosInfo. Both return the PatchProxy value first when
 * it is not the PatchProxyResult.class marker.
 */
package dorrotix;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.util.GsonUtil;

import app.metrics2.EventReporter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class YodaWebUtilKt {
    public static final ClientEvent.UrlPackage buildUrlPackage(String webUrl) {

        Object proxyResult = PatchProxy.applyOneRefs(webUrl, (Object) null, YodaWebUtilKt.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientEvent.UrlPackage) proxyResult;
        } else {
            Intrinsics.checkNotNullParameter(webUrl, "webUrl");
            ClientEvent.UrlPackage urlPackage = EventReporter.getCurrentUrlPackage();
            // When EventReporter has no current package, a fresh UrlPackage takes its place, so a
            // package is still returned.
            if (urlPackage == null) {
                urlPackage = new ClientEvent.UrlPackage();
            }

            CharSequence params = urlPackage.params;


            boolean empty;


            boolean paramsEmpty;
            // Null and zero-length params both count as empty; non-empty params are left as they
            // are.
            if (params != null) {
                CharSequence it = params;
                if (it.length() != 0) {
                    empty = false;
                } else {
                    empty = true;
                }

                paramsEmpty = empty;
            } else {
                paramsEmpty = true;
            }

            // Changes the obtained package in place; for webUrl "a b", params becomes
            // source=Yoda&type=video&webUrl=a%20b.
            if (paramsEmpty) {
                // webUrl is encoded before it is appended.
                urlPackage.params = "source=Yoda&type=video&webUrl=" + Uri.encode(webUrl);
            }

            return urlPackage;

        }
    }


    public static final String toYodaJson(String webUrl) {
        Object proxyResult = PatchProxy.applyOneRefs(webUrl, (Object) null, YodaWebUtilKt.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else {
            Intrinsics.checkNotNullParameter(webUrl, "webUrl");
            // Mask 1 defaults only source, so the object carries source "Yoda" and the given url,
            // written under the keys sub_solution and url.
            String content = GsonUtil.KP_MID_GSON.toJson(new DorroTixLiveQosInfo((String) null, webUrl, 1, (DefaultConstructorMarker) null));

                String json;
                // The Gson output is parsed again with JSONObject and printed; if parsing throws
                // JSONException, the method returns an empty string instead.
                try {
                    JSONObject jsonObj = new JSONObject(content);
                    json = jsonObj.toString();
                } catch (JSONException e) {
                    json = "";
                }

                return json;


        }
    }
}
