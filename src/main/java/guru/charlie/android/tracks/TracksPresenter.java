/*
 * Loads tracks for the tracks screen in growing batches and pushes them to the attached
 * TracksView. attachView starts a subscription to TrackDataStore.getTracks(limit). Each emitted
 * list is debounced, paired with diff commands, then delivered on the main thread, where the
 * view's content, empty and has-more state are set. loadMoreData raises limit, cancels the old
 * subscription and subscribes again, so the full list is reloaded at the larger size. The
 * subscription and limit are the shared state between these calls, and detachView cancels the
 * subscription.
 */
package guru.charlie.android.tracks;

import android.support.annotation.NonNull;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import guru.charlie.android.base.BaseAbsPresenter;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.presentation.ListableData;
import guru.charlie.android.util.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@PerFragment
class TracksPresenter extends BaseAbsPresenter<TracksView> {

  /**
   * Page size. The first request asks for 15 tracks, and each loadMoreData adds another 15.
   */
  private static final int TRACKS_BATCH_SIZE = 15;

  private final TrackDataStore trackDataStore;
  private final DiffCommandsCalculator<Track> diffCommandsCalculator;

  private Subscription trackDataSubscription;
  /**
   * The total number of tracks requested, not a page offset. It only grows, for example from 15 to
   * 30 to 45, and it keeps its value across detach and reattach because nothing resets it.
   */
  private int limit = TRACKS_BATCH_SIZE;

  @Inject
  TracksPresenter(TrackDataStore trackDataStore, DiffCommandsCalculator<Track> threadSafeDiffCommandsCalculator) {
    this.trackDataStore = trackDataStore;
    this.diffCommandsCalculator = threadSafeDiffCommandsCalculator;
  }

  @Override
  public void attachView(@NonNull TracksView view) {
    super.attachView(view);
    // Loading starts only after super.attachView, so getView() is already non-null when results
    // arrive.
    loadTracks();
  }

  private void loadTracks() {
    // The 500 ms debounce on the io scheduler drops any list that is followed by another within
    // 500 ms, so a burst of store updates reaches the view as its last list only. The map below
    // also runs off the main thread.
    trackDataSubscription = trackDataStore.getTracks(limit)
        .debounce(500, TimeUnit.MILLISECONDS, Schedulers.io())
        .map(new Func1<List<Track>, ListableData>() {
          @Override
          public ListableData call(List<Track> tracks) {
            // The tracks are copied into a new ArrayList for the view's data. The diff commands
            // are computed from the same emitted list, so the adapter receives both the new items
            // and the changes needed to reach them.
            return ListableData.builder().data(new ArrayList<>(tracks))
                .adapterCommands(diffCommandsCalculator.diff(tracks))
                .build();
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RxUtils.DefaultSubscriber<ListableData>() {
          @Override
          public void onNext(ListableData listableData) {

            // The view may have been detached between emission and delivery, so results are
            // dropped when there is none.
            if (getView() != null) {
              // after items inserted we do not stay at loading position no matter will we have more data or not
              getView().setLoadingEnd(false);
              getView().setData(listableData);

              if (listableData.data().size() == 0) {
                getView().showEmpty();
              } else {
                getView().showContent();
              }

              // fewer tracks than requested means there is nothing more to load
              if (listableData.data().size() < limit) {
                getView().setHasMoreData(false);
              } else {
                // A full batch only means more may exist. For example, with limit 30 and exactly
                // 30 stored tracks, has-more stays true. The next request with limit 45 then
                // returns 30, which is less than 45, and it turns false.
                getView().setHasMoreData(true);
              }
            }
          }
        });
  }

  @Override
  public void detachView() {

    // The subscription is cancelled before the view is released so that no onNext runs against a
    // detached presenter. Calling this when nothing was loaded is passed to RxUtils as is.
    RxUtils.unSubscribe(trackDataSubscription);
    super.detachView();
  }

  /**
   * Has no effect without an attached view. Otherwise it raises the limit, shows the loading end,
   * and restarts the query. The matching onNext sets the loading end back to false.
   */
  void loadMoreData() {
    if (getView() != null) {
      limit += TRACKS_BATCH_SIZE;

      getView().setLoadingEnd(true);

      // The previous subscription must be cancelled first. Otherwise both the old limit's stream
      // and the new one would keep pushing data, and their results could overwrite each other.
      RxUtils.unSubscribe(trackDataSubscription);
      loadTracks();
    }
  }
}
