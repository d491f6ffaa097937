package guru.charlie.android.util;

import android.support.annotation.Nullable;

import java.util.List;
import java.util.Random;

public class RandomUtils {

  private final static Random randomGenerator = new Random();

  private RandomUtils() {
    // So cannot be instantiated
  }

  /**
   * Will choose one element from an array
   *
   * @param array The array to choose from
   * @param <T> The type of the array
   * @return One element from the array
   */
  public static <T> T chooseFromArray(T[] array) {

    return chooseFromArray(randomGenerator, array);
  }

  public static <T> T chooseFromArray(Random random, T[] array) {

    // An empty array makes nextInt(0) throw IllegalArgumentException.
    return array[random.nextInt(array.length)];
  }


  @Nullable
  public static <T> T chooseFromList(List<T> list) {

    // Returns null for an empty list instead of throwing.
    return !list.isEmpty() ? list.get(randomGenerator.nextInt(list.size())) : null;
  }

  public static int randomIntBetween(int min, int max) {

    return randomIntBetween(randomGenerator, min, max);
  }

  public static int randomIntBetween(Random random, int min, int max) {

    // Both ends are inclusive: min 1 and max 6 gives nextInt(6) + 1, which is 1 to 6. max must be
    // at least min.
    return random.nextInt(max - min + 1) + min;
  }

}
