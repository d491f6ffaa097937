/*
 * Loads the badge list when a view attaches and pushes each emission to that view as a
 * ListableData, which pairs a copy of the badges with adapter commands from the diff calculator.
 * attachView starts the subscription. The map step builds the payload on whatever thread the store
 * emits on, and observeOn moves delivery to the Android main thread, where the view gets the data
 * and switches to content or empty. detachView cancels the subscription before the base class
 * releases the view.
 */
package guru.charlie.android.badges;

import android.support.annotation.NonNull;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import guru.charlie.android.base.BaseAbsPresenter;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.datastore.BadgeDataStore;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.presentation.ListableData;
import guru.charlie.android.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@PerFragment
class BadgesPresenter extends BaseAbsPresenter<BadgesView> {

    /**
     * Injected calculator; diff is called with every emitted badge list to produce the commands
     * for updating the adapter to that list.
     */
    private final DiffCommandsCalculator<Badge> diffCommandsCalculator;
    private final BadgeDataStore badgeDataStore;
    /**
     * Kept so detachView can cancel it; each call to getBadges overwrites it with the new
     * subscription.
     */
    private Subscription badgesSubscription;

    @Inject
    BadgesPresenter(DiffCommandsCalculator<Badge> diffCommandsCalculator,
                    BadgeDataStore badgeDataStore) {
        this.diffCommandsCalculator = diffCommandsCalculator;
        this.badgeDataStore = badgeDataStore;
    }

    @Override
    public void attachView(@NonNull BadgesView view) {
        super.attachView(view);
        // Loading starts on attach, so each attach opens a new subscription and replaces the
        // stored one.
        getBadges();
    }

    private void getBadges() {
        badgesSubscription = badgeDataStore.getBadges()
                .map(new Func1<List<Badge>, ListableData>() {
                    @Override
                    public ListableData call(List<Badge> badges) {
                        return ListableData.builder()
                                .data(new ArrayList<>(badges))
                                .adapterCommands(diffCommandsCalculator.diff(badges))
                                .build();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxUtils.DefaultSubscriber<ListableData>() {
                    @Override
                    public void onNext(ListableData listableData) {
                        // The view may have detached between the emission and its delivery on the
                        // main thread, so getView can be null here.
                        if (getView() != null) {
                            getView().setData(listableData);
                            // setData runs in both cases; the size only picks the state: a list of
                            // 3 badges shows content, an empty list shows the empty view.
                            if (listableData.data().size() > 0) {
                                getView().showContent();
                            } else {
                                getView().showEmpty();
                            }
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // Unsubscribing before the base class drops the view stops further onNext calls from
        // reaching it.
        RxUtils.unSubscribe(badgesSubscription);
        super.detachView();
    }
}
