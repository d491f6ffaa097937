/*
 * Stand-in for Answers (com.crashlytics.android.answers), an analytics service that is not served.
 */
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
}
