package guru.charlie.android.util;

import android.support.annotation.Nullable;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Null-safe helpers for subscriptions, and a subscriber that only logs what it is not told to
 * handle.
 */
public class RxUtils {

    private RxUtils() { }

    /**
     * Ignores completion and logs errors, so a subscriber overrides only the events it needs.
     */
    public static class DefaultSubscriber<T> extends Subscriber<T> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError");
        }

        @Override
        public void onNext(T t) {
        }
    }

    public static boolean isSubscribed(@Nullable Subscription subscription) {
        return subscription != null && !subscription.isUnsubscribed();
    }

    public static void unSubscribe(@Nullable Subscription subscription) {
        if (isSubscribed(subscription)) {
            subscription.unsubscribe();
        }
    }

    /**
     * Unsubscribes everything added so far; the composite stays usable for new subscriptions.
     */
    public static void clearSubscriptions(@Nullable CompositeSubscription subscriptions) {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}
