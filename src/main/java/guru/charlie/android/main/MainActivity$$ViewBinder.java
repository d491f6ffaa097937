/*
 * Looks up MainActivity's views by id in the source, stores them in the target's fields and
 * attaches click handlers; unbind clears the fields again. Required views throw if absent, while
 * the banner ad may be missing and then leaves bannerAd null.
 */
package guru.charlie.android.main;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.AdView;

import guru.charlie.android.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
    view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    // The fab view serves as both a field and a click target, so one lookup covers both, and the
    // message names each use.
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'floatingActionButton' and method 'onFabClicked'");
    target.floatingActionButton = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'floatingActionButton'");
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFabClicked();
        }
      });
    // Optional lookup: a layout without banner_ad binds null here, which MainActivity checks
    // before loading an ad.
    view = (View) finder.findOptionalView(source, R.id.banner_ad, null);
    target.bannerAd = (AdView) finder.castView(view, R.id.banner_ad, "field 'bannerAd'");
    view = (View) finder.findRequiredView(source, R.id.more, "method 'onMoreClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMoreClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.pager = null;
    target.tabs = null;
    target.floatingActionButton = null;
    target.bannerAd = null;
  }
}
