/*
 * Static fallbacks for the PagerHost listener methods. Both always throw
 * UnsupportedOperationException, with a message naming PagerHost and the method a host has to
 * override.
 */
package app.page2;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerStubsKt {
  public static void addOnPageChangeListener2(PagerHost pagerHost, ViewPager.OnPageChangeListener listener) {
    throw new UnsupportedOperationException(
        "需要重写 " + PagerHost.class.getName() + "#addOnPageChangeListener()");
  }

  public static void removeOnPageChangeListener2(PagerHost pagerHost, ViewPager.OnPageChangeListener listener) {
    throw new UnsupportedOperationException(
        "需要重写 " + PagerHost.class.getName() + "#removeOnPageChangeListener()");
  }
}
