/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of SDK objects, walked with getIterator(). */
public class GnIterable<T> {

    private final List<T> items;

    GnIterable(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public long count() {
        return items.size();
    }

    public GnIterator<T> getIterator() {
        return new GnIterator<>(items.iterator());
    }

    public static class GnIterator<T> {
        private final Iterator<T> iterator;

        GnIterator(Iterator<T> iterator) {
            this.iterator = iterator;
        }

        public T next() throws GnException {
            if (!iterator.hasNext()) {
                throw new GnException("No more items");
            }
            return iterator.next();
        }
    }
}
