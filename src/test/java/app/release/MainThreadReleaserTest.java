package app.release;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadReleaserTest {

  @Test
  public void mainThreadReleasesAreBatchedOnceEachAndRemovable() {
    List<String> released = new ArrayList<>();
    MainThreadReleaser releaser = MainThreadReleaser.getInstance();
    MainThreadReleaser.Releasable a = () -> released.add("a");
    MainThreadReleaser.Releasable b = () -> released.add("b");
    releaser.add(a);
    releaser.add(a);
    releaser.add(b);
    releaser.remove(b);
    assertEquals(0, released.size());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("a"), released);
  }

  @Test
  public void backgroundAddReleasesAtOnce() throws Exception {
    List<String> released = new ArrayList<>();
    Thread t = new Thread(() -> MainThreadReleaser.getInstance().add(() -> released.add("bg")));
    t.start();
    t.join();
    assertEquals(List.of("bg"), released);
  }
}
