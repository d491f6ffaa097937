/*
 * Maps the three page indices to new fragments and their titles for the main pager. getItem and
 * getPageTitle switch on the same constants, and getCount reports a fixed count of 3.
 */
package guru.charlie.android.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import guru.charlie.android.R;
import guru.charlie.android.badges.BadgesFragment;
import guru.charlie.android.base.BaseRetainedLceFragment;
import guru.charlie.android.chat.ChatFragment;
import guru.charlie.android.data.presentation.ListableData;
import guru.charlie.android.tracks.TracksFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

  /**
   * Page indices. They must cover 0 to getCount() - 1 and match the switches below.
   */
  public static final int TRACKS_PAGE = 0;
  public static final int CHAT_PAGE = 1;
  public static final int BADGES_PAGE = 2;

  /**
   * Used only to look up the page title strings.
   */
  private final Context context;

  MainPagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    this.context = context;
  }

  /**
   * Returns a new fragment on every call; any index outside 0 to 2 throws
   * IllegalArgumentException.
   */
  @Override
  public Fragment getItem(int position) {
    BaseRetainedLceFragment<ListableData> fragment;

    switch (position) {
      case TRACKS_PAGE:
        fragment = new TracksFragment();
        break;
      case CHAT_PAGE:
        fragment = new ChatFragment();
        break;
      case BADGES_PAGE:
        fragment = new BadgesFragment();
        break;
      default:
        throw new IllegalArgumentException("Not a valid position " + position);
    }

    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {

    String title;

    // Uses the same index mapping as getItem; for example, CHAT_PAGE (1) gives the
    // R.string.charlie title, and an index outside 0 to 2 throws as well.
    switch (position) {
      case TRACKS_PAGE:
        title = context.getString(R.string.tracks);
        break;
      case CHAT_PAGE:
        title = context.getString(R.string.charlie);
        break;
      case BADGES_PAGE:
        title = context.getString(R.string.badges);
        break;
      default:
        throw new IllegalArgumentException("Not a valid position " + position);
    }

    return title;
  }

  @Override
  public int getCount() {
    return 3;
  }
}
