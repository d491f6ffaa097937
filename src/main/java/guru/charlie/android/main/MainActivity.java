/*
 * Hosts a three-page pager of tracks, chat and badges, with tabs, a microphone fab and an overflow
 * menu. onCreate must set the layout, then inject dependencies through the component, then bind
 * views, because the wiring that follows uses both. onDestroy undoes the page listener, the fab
 * attachment and the badge subscription. A fab click switches to the chat page and asks for the
 * audio permission, then either starts recording through a chat relay or stores Charlie's error
 * messages in the chat store. Back presses return to chat before leaving.
 */
package guru.charlie.android.main;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import guru.charlie.android.R;
import guru.charlie.android.about.AboutActivity;
import guru.charlie.android.application.AdManager;
import guru.charlie.android.application.CharlieApplication;
import guru.charlie.android.application.ServiceStarter;
import guru.charlie.android.base.BaseActivity;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.chat.ChatRelays;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.model.User;
import guru.charlie.android.exception.PermissionDeniedException;
import guru.charlie.android.permission.PermissionResolver;
import guru.charlie.android.util.AppRater;
import guru.charlie.android.util.IntentUtils;
import guru.charlie.android.util.RxUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MainActivity extends BaseActivity {

  @Bind(R.id.pager) ViewPager pager;

  @Inject MainPagerAdapter pagerAdapter;

  @Bind(R.id.tabs) TabLayout tabs;
  @Bind(R.id.fab) FloatingActionButton floatingActionButton;
  /**
   * Null when the layout has no banner_ad view, in which case onCreate skips the ad.
   */
  @Nullable @Bind(R.id.banner_ad) AdView bannerAd;

  @Inject AppRater appRater;
  @Inject MicFabScrollListener micFabScrollListener;
  @Inject PermissionResolver permissionResolver;
  @Inject ServiceStarter serviceStarter;
  @Inject ChatMessageDataStore chatMessageDataStore;
  @Inject Charlie charlie;
  @Inject AdManager adManager;

  /**
   * Kept so that onDestroy can pass it to RxUtils.unSubscribe and stop listening to the badge
   * relay.
   */
  private Subscription viewAllBadgesClickSubscription;

  /**
   * observeOn in onCreate delivers these events on the main thread.
   */
  private final Action1<Void> viewAllBadgesAction =
      new Action1<Void>() {
        @Override
        public void call(Void aVoid) {
          if (pager != null) {
            pager.setCurrentItem(MainPagerAdapter.BADGES_PAGE, true);
          }
        }
      };

  private final PopupMenu.OnMenuItemClickListener onMenuItemClickListener =
      new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          // Ids other than the two handled here fall through, and the method still reports them as
          // consumed by returning true.
          switch (item.getItemId()) {
            case R.id.menu_about:
              AboutActivity.openAboutPage(MainActivity.this);
              break;
            case R.id.menu_legal:
              AboutActivity.openLicensesPage(MainActivity.this);
              break;
          }

          return true;
        }
      };

  @OnClick(R.id.more)
  void onMoreClicked(View moreView) {
    // The menu is anchored to the clicked view and rebuilt from R.menu.main on every click.
    PopupMenu popupMenu = new PopupMenu(this, moreView);
    popupMenu.getMenuInflater().inflate(R.menu.main, popupMenu.getMenu());
    popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
    popupMenu.show();
  }

  private final ViewPager.SimpleOnPageChangeListener pageChangeListener =
      new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          if (micFabScrollListener != null) {
            micFabScrollListener.setPage(position);
          }
        }
      };

  @OnClick(R.id.fab)
  void onFabClicked() {
    // Switches to the chat page only if another page is showing; the permission request below runs
    // either way.
    if (pager != null && pager.getCurrentItem() != MainPagerAdapter.CHAT_PAGE) {
      pager.setCurrentItem(MainPagerAdapter.CHAT_PAGE, true);
    }

    // The request result arrives as a Boolean. True fires the recording relay. False turns a
    // PermissionDeniedException for RECORD_AUDIO into Charlie's error messages and stores them as
    // messages from User.charlie().
    permissionResolver
        .requestPermission(Manifest.permission.RECORD_AUDIO)
        .subscribe(
            new RxUtils.DefaultSubscriber<Boolean>() {
              @Override
              public void onNext(Boolean granted) {
                if (granted) {
                  ChatRelays.startRecordingRelay().call(null);
                } else {
                  chatMessageDataStore.insertNewTextMessages(
                      charlie.errorMessages(
                          new PermissionDeniedException(Manifest.permission.RECORD_AUDIO)),
                      User.charlie());
                }
              }
            });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks views up in it.
    setContentView(R.layout.activity_main);

    // Inject members
    DaggerMainActivityComponent.builder()
        .applicationComponent(CharlieApplication.getApplicationComponent(this))
        .mainActivityModule(new MainActivityModule(this))
        .build()
        .inject(this);

    // Binding comes after injection, and both must be done before the lines below, which read
    // injected fields and bound views alike.
    ButterKnife.bind(this);

    if (bannerAd != null) {
      adManager.loadAd(bannerAd);
    }

    serviceStarter.startRewardsService();

    pager.setAdapter(pagerAdapter);
    tabs.setupWithViewPager(pager);
    // A limit of 2 with three pages keeps every page's fragment alive whichever page is shown. For
    // example, on the tracks page (0), both chat (1) and badges (2) stay in memory.
    pager.setOffscreenPageLimit(2);
    // Paired with detachFab in onDestroy.
    micFabScrollListener.attachFab(floatingActionButton);
    pager.addOnPageChangeListener(pageChangeListener);
    // Starts on the chat page (index 1) without the smooth scroll used elsewhere.
    pager.setCurrentItem(MainPagerAdapter.CHAT_PAGE);

    appRater.showRateDialogIfNeeded(this);

    // Created last; each event from the relay moves the pager to the badges page.
    viewAllBadgesClickSubscription =
        ChatRelays.viewAllBadgesRelay()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewAllBadgesAction);
  }

  @Override
  protected void onDestroy() {
    // Undoes onCreate's subscription and listeners before the superclass call.
    RxUtils.unSubscribe(viewAllBadgesClickSubscription);
    pager.removeOnPageChangeListener(pageChangeListener);
    micFabScrollListener.detachFab();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Back from tracks or badges returns to chat; only on the chat page does it leave the
    // activity.
    if (pager != null && pager.getCurrentItem() != MainPagerAdapter.CHAT_PAGE) {
      pager.setCurrentItem(MainPagerAdapter.CHAT_PAGE, true);
    } else {
      super.onBackPressed();
    }
  }

  public static void startActivity(Activity callingActivity) {
    // The intent comes from IntentUtils, built with the calling activity as its context.
    callingActivity.startActivity(IntentUtils.activityIntent(callingActivity, MainActivity.class));
  }
}
