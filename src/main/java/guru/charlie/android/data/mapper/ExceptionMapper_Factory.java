/*
 * Supplies ExceptionMapper through a single enum constant; create always returns that constant,
 * and get builds a new mapper each call.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

public enum ExceptionMapper_Factory implements Factory<ExceptionMapper> {
  INSTANCE;

  @Override 
  public ExceptionMapper get() {  
    return new ExceptionMapper();
  }

  public static Factory<ExceptionMapper> create() {  
    return INSTANCE;
  }
}
