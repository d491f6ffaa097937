package guru.charlie.android.util;

import java.util.NavigableMap;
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
        total = map.lastKey();
    }

    E pick() {
        // Items are keyed by the running total of the weights, so each owns the slice that ends at
        // its key. For weights 1 and 3 the keys are 1 and 4, and a value of 2.5 lands in the 3.
        double value = random.nextDouble() * total;
        return map.higherEntry(value).getValue();
    }

    static <E> RandomCollection.Builder<E> builder() {
        return new RandomCollection.Builder<>();
    }

    static class Builder<E> {
        private NavigableMap<Double, E> map = new TreeMap<>();
        private Random random = new Random();
        private double total = 0;

        Builder<E> add(E item, double weight) {
            if (weight < 0) {
                throw new IllegalArgumentException("Weight cannot be less than 0");
            }

            // An item of weight 0 is never picked, and its key would replace the item before it.
            if (weight > 0) {
                total += weight;
                map.put(total, item);
            }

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
