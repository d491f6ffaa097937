/*
 * Dagger factory for ForegroundColorSpanAnimatorFactory. The constructor needs no dependencies, so
 * one enum constant serves every caller, and each get() returns a new object.
 */
package guru.charlie.android.chat;

import dagger.internal.Factory;

public enum ForegroundColorSpanAnimatorFactory_Factory implements Factory<ForegroundColorSpanAnimatorFactory> {
  INSTANCE;

  @Override
  public ForegroundColorSpanAnimatorFactory get() {  
    return new ForegroundColorSpanAnimatorFactory();
  }

  public static Factory<ForegroundColorSpanAnimatorFactory> create() {  
    return INSTANCE;
  }
}
