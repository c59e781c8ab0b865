package krn.net;

import com.velbeno.retrofit.KrnBackgroundThread;
import com.velbeno.retrofit.SchedulerPolicy;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import mi3.a_2;
import mi3.d_2;
import mi3.e_2;
import mi3.f_2;
import mi3.j_2;
import mi3.l_2;
import mi3.o_2;
import mi3.q_2;
import mi3.r_2;
import mi3.s_2;
import mi3.u_2;
import mi3.y_2;
import model.ApiResponse;

/**
 * Every call returns the whole body as a String inside ApiResponse. Headers and query come in as
 * maps supplied by the caller.
 */
public interface KrnApi {

  @f_2
  @KrnBackgroundThread(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  ae3.t_2<ApiResponse<String>> get(
      @y_2 String url,
      @j_2 Map<String, String> headerMap,
      @u_2 Map<String, Object> queryMap
  );

  @o_2
  @e_2
  @KrnBackgroundThread(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  ae3.t_2<ApiResponse<String>> postForm(
      @y_2 String url,
      @j_2 Map<String, String> headerMap,
      @d_2 Map<String, Object> form,
      @u_2 Map<String, Object> queryMap
  );

  @o_2
  @KrnBackgroundThread(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  ae3.t_2<ApiResponse<String>> postBody(
      @y_2 String url,
      @j_2 Map<String, String> headerMap,
      @a_2 RequestBody body,
      @u_2 Map<String, Object> queryMap
  );

  /**
   * Unlike the other methods, the multipart ones have no KrnBackgroundThread policy.
   */
  @o_2
  @l_2
  ae3.t_2<ApiResponse<String>> postMultipart(
      @y_2 String url,
      @j_2 Map<String, String> headerMap,
      @q_2 MultipartBody.Part file,
      @r_2 Map<String, RequestBody> body,
      @u_2 Map<String, Object> queryMap
  );

  /**
   * The path is inserted with encoded = true, so callers must pass it already encoded. Reserved
   * characters are not escaped again.
   */
  @f_2("{path}")
  @KrnBackgroundThread(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  ae3.t_2<ApiResponse<String>> getPath(
      @s_2(value = "path", encoded = true) String path,
      @j_2 Map<String, String> headerMap,
      @u_2 Map<String, Object> queryMap
  );

  @o_2("{path}")
  @e_2
  @KrnBackgroundThread(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  ae3.t_2<ApiResponse<String>> postFormPath(
      @s_2(value = "path", encoded = true) String path,
      @j_2 Map<String, String> headerMap,
      @d_2 Map<String, Object> form,
      @u_2 Map<String, Object> queryMap
  );

  @o_2("{path}")
  @KrnBackgroundThread(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  ae3.t_2<ApiResponse<String>> postBodyPath(
      @s_2(value = "path", encoded = true) String path,
      @j_2 Map<String, String> headerMap,
      @a_2 RequestBody body,
      @u_2 Map<String, Object> queryMap
  );

  @o_2("{path}")
  @l_2
  ae3.t_2<ApiResponse<String>> postMultipartPath(
      @s_2(value = "path", encoded = true) String path,
      @j_2 Map<String, String> headerMap,
      @q_2 MultipartBody.Part file,
      @r_2 Map<String, RequestBody> body,
      @u_2 Map<String, Object> queryMap
  );


  /**
   * Path and form only, with no header or query maps.
   */
  @o_2("{path}")
  @e_2
  @KrnBackgroundThread(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  ae3.t_2<ApiResponse<String>> postFormPathOnly(
      @s_2(value = "path", encoded = true) String path,
      @d_2 Map<String, Object> form
  );

  /**
   * Path and query only, with no header map.
   */
  @f_2("{path}")
  @KrnBackgroundThread(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  ae3.t_2<ApiResponse<String>> getPathOnly(
      @s_2(value = "path", encoded = true) String path,
      @u_2 Map<String, Object> queryMap
  );
}
