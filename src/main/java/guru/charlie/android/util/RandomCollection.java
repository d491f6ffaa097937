package guru.charlie.android.util;

import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Random;
import java.util.TreeMap;

/**
 * Weighted picker: each item is chosen with probability weight / sum of all weights, so weights 1
 * and 3 give odds of 1 in 4 and 3 in 4.
 */
class RandomCollection<E> {
    private final NavigableMap<Double, E> map;
    private final Random random;
    private final double total;

    private RandomCollection(Random random, NavigableMap<Double, E> map) {
        this.random = random;
        this.map = map;
        total = sum(map.navigableKeySet());
    }

    private static double sum(NavigableSet<Double> numbers) {
        double sum = 0;
        for (double i : numbers) {
            sum += i;
        }
        return sum;
    }

    E pick() {
        // value lies in [0, total). Walking the weights in ascending order and subtracting each
        // one picks the matching slice. For weights 1 and 3, a value of 2.5 passes the 1, leaves
        // 1.5, and lands in the 3.
        double value = random.nextDouble() * total;
        for (double weight : map.navigableKeySet()) {
            if (value < weight) {
                return map.get(weight);
            }
            value -= weight;
        }
        // Catch all. Return the ceiling of the leftover value.
        return map.ceilingEntry(value).getValue();
    }

    static <E> RandomCollection.Builder<E> builder() {
        return new RandomCollection.Builder<>();
    }

    static class Builder<E> {
        private NavigableMap<Double, E> map = new TreeMap<>();
        private Random random = new Random();

        Builder<E> add(E item, double weight) {
            if (weight < 0) {
                throw new IllegalArgumentException("Weight cannot be less than 0");
            }

            // Items are keyed by weight, so adding a second item with an equal weight replaces the
            // first.
            map.put(weight, item);

            return this;
        }

        RandomCollection<E> build() {
            if (map.size() < 1) {
                throw new IllegalArgumentException("Map size cannot be less than one");
            }

            return new RandomCollection<>(random, map);
        }
    }
}
