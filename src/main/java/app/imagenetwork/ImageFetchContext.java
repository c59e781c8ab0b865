package app.imagenetwork;

import com.velbeno.image.network.ImageHttpStatistics;

import okhttp3.ResponseBody;

import u9.c0_2;
import u9.i_2;
import u9.s_2;

/**
 * Fetch state carrying per-request statistics and the response body.
 */
public class ImageFetchContext extends s_2{
  public ImageFetchContext(i_2<n9.d_2> producerListenerAndContext, c0_2 listener) {
    super(producerListenerAndContext, listener);
  }

  /**
   * Created with each context, so statistics are never null.
   */
  public final ImageHttpStatistics statistics = new ImageHttpStatistics();
  public ResponseBody responseBody;
}
