/*
 * Singleton that keeps the injected Context and forwards to the static start methods of the
 * recognition and rewards services, so callers can start them without holding a Context
 * themselves.
 */
package guru.charlie.android.application;

import android.content.Context;

import guru.charlie.android.recognition.RecognitionService;
import guru.charlie.android.rewards.RewardsService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceStarter {

    private final Context context;

    @Inject
    ServiceStarter(Context context) {
        this.context = context;
    }

    public void startRecognitionService() {
        RecognitionService.startRecognition(context);
    }

    public void startRewardsService() {
        RewardsService.startRewardsService(context);
    }
}
