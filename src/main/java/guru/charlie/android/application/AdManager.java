/*
 * Single shared instance, created by injection, that loads an ad view with a plain request built
 * without any targeting options.
 */
package guru.charlie.android.application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdManager extends BaseAdManager {

  @Inject
  AdManager() { }

  public void loadAd(AdView adView) {
    final AdRequest request = new AdRequest.Builder().build();
    adView.loadAd(request);
  }
}
