/*
 * Declares a Retrofit service whose methods all return an RxJava Observable of ApiResponse
 * carrying a String, so decoding the payload is left to callers. Most methods come in two forms.
 * One form takes the address through @Url. The other takes a path inserted unencoded into the base
 * URL's {path} template. Each form covers GET, form POST, raw-body POST and multipart POST.
 */
package krn.net;

import com.velbeno.retrofit.SchedulerConfig;
import com.velbeno.retrofit.SchedulerPolicy;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import response.ApiResponse;

public interface KrnApi {

  @GET
  @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  io.reactivex.Observable<ApiResponse<String>> get(
      @Url String url,
      @HeaderMap Map<String, String> headerMap,
      @QueryMap Map<String, Object> queryMap
  );

  @POST
  @FormUrlEncoded
  @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  io.reactivex.Observable<ApiResponse<String>> postForm(
      @Url String url,
      @HeaderMap Map<String, String> headerMap,
      @FieldMap Map<String, Object> form,
      @QueryMap Map<String, Object> queryMap
  );

  @POST
  @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  io.reactivex.Observable<ApiResponse<String>> postBody(
      @Url String url,
      @HeaderMap Map<String, String> headerMap,
      @Body RequestBody body,
      @QueryMap Map<String, Object> queryMap
  );

  @POST
  @Multipart
  io.reactivex.Observable<ApiResponse<String>> postMultipart(
      @Url String url,
      @HeaderMap Map<String, String> headerMap,
      @Part MultipartBody.Part file,
      @PartMap Map<String, RequestBody> body,
      @QueryMap Map<String, Object> queryMap
  );

  /**
   * encoded = true inserts the path as given, so "a/b" stays "a/b" instead of becoming "a%2Fb".
   * The caller must escape any reserved characters itself.
   */
  @GET("{path}")
  @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  io.reactivex.Observable<ApiResponse<String>> getPath(
      @Path(value = "path", encoded = true) String path,
      @HeaderMap Map<String, String> headerMap,
      @QueryMap Map<String, Object> queryMap
  );

  @POST("{path}")
  @FormUrlEncoded
  @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  io.reactivex.Observable<ApiResponse<String>> postFormPath(
      @Path(value = "path", encoded = true) String path,
      @HeaderMap Map<String, String> headerMap,
      @FieldMap Map<String, Object> form,
      @QueryMap Map<String, Object> queryMap
  );

  @POST("{path}")
  @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  io.reactivex.Observable<ApiResponse<String>> postBodyPath(
      @Path(value = "path", encoded = true) String path,
      @HeaderMap Map<String, String> headerMap,
      @Body RequestBody body,
      @QueryMap Map<String, Object> queryMap
  );

  @POST("{path}")
  @Multipart
  io.reactivex.Observable<ApiResponse<String>> postMultipartPath(
      @Path(value = "path", encoded = true) String path,
      @HeaderMap Map<String, String> headerMap,
      @Part MultipartBody.Part file,
      @PartMap Map<String, RequestBody> body,
      @QueryMap Map<String, Object> queryMap
  );


  /**
   * These shorter forms have no header map, and this one has no query map either.
   */
  @POST("{path}")
  @FormUrlEncoded
  @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  io.reactivex.Observable<ApiResponse<String>> postFormPathOnly(
      @Path(value = "path", encoded = true) String path,
      @FieldMap Map<String, Object> form
  );

  @GET("{path}")
  @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  io.reactivex.Observable<ApiResponse<String>> getPathOnly(
      @Path(value = "path", encoded = true) String path,
      @QueryMap Map<String, Object> queryMap
  );
}
