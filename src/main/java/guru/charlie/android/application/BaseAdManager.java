/*
 * Base for ad managers. initAds starts the mobile ads library with an app id.
 */
package guru.charlie.android.application;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

abstract class BaseAdManager {

  void initAds(Context context) {
    MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
  }
}
