/*
 * Builds the upload API client: a Retrofit-created UploadApi whose HTTP calls go through an
 * UploadHttpClient set for the UPLOAD route on the network scheduler.
 */
package app.daltenia;

import io.reactivex.Scheduler;

import app.upload.UploadApi;

import threads.Schedulers;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitFactory;

import network.BaseHttpClientFactory;

import okhttp3.OkHttpClient;

public class UploadService {

  public UploadApi uploadApi;

  public UploadService() {
    // Each UploadService instance builds its own UploadApi in the constructor.
    if (uploadApi == null) {
      uploadApi = RetrofitFactory.create(new UploadHttpClient(RouteType.UPLOAD, Schedulers.network), UploadApi.class);
    }
  }

  public static class UploadHttpClient extends BaseHttpClientFactory {
    public UploadHttpClient(RouteType type, Scheduler scheduler) {
      super(type, scheduler);
    }

    @Override
    public OkHttpClient createHttpClient() {
      Object proxyResult = PatchProxy.apply(null, this, UploadHttpClient.class, "1");
      if (proxyResult != PatchProxyResult.class) {
        return (OkHttpClient) proxyResult;
      } else {
        // createClientBuilder(60) builds the OkHttpClient unless PatchProxy returns a replacement
        // first.
        return this.createClientBuilder(60)
            .build();
      }
    }
  }
}
