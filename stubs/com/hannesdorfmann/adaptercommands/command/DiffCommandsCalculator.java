/*
 * Stand-in for the AdapterCommands library (com.hannesdorfmann.adaptercommands), which no registry
 * serves. diff(newList) returns the commands that turn the list it saw last into the new one: the
 * first time the whole data set changed; then removals, insertions, moves (or, without move
 * detection, a removal and an insertion) and content changes. An item's identity is its equals,
 * its content change is the ItemChangedDetector's answer.
 */
package com.hannesdorfmann.adaptercommands.command;

import com.hannesdorfmann.adaptercommands.ItemChangedDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiffCommandsCalculator<T> {

    private final boolean detectMoves;
    private final ItemChangedDetector<T> itemChangedDetector;
    private List<T> oldList;

    public DiffCommandsCalculator(boolean detectMoves, ItemChangedDetector<T> itemChangedDetector) {
        this.detectMoves = detectMoves;
        this.itemChangedDetector = itemChangedDetector;
    }

    public List<AdapterCommand> diff(List<T> newList) {
        final List<AdapterCommand> commands = new ArrayList<>();
        if (oldList == null) {
            commands.add(adapter -> adapter.notifyDataSetChanged());
        } else {
            final List<T> working = new ArrayList<>(oldList);
            for (int i = working.size() - 1; i >= 0; i--) {
                if (!newList.contains(working.get(i))) {
                    working.remove(i);
                    commands.add(removed(i));
                }
            }
            for (int i = 0; i < newList.size(); i++) {
                final T item = newList.get(i);
                final int from = working.indexOf(item);
                if (from == i) {
                    continue;
                }
                if (from > i && detectMoves) {
                    working.add(i, working.remove(from));
                    commands.add(moved(from, i));
                } else {
                    if (from > i) {
                        working.remove(from);
                        commands.add(removed(from));
                    }
                    working.add(i, item);
                    commands.add(inserted(i));
                }
            }
            for (int i = 0; i < newList.size(); i++) {
                final int old = oldList.indexOf(newList.get(i));
                if (old >= 0 && itemChangedDetector.hasChanged(oldList.get(old), newList.get(i))) {
                    commands.add(changed(i));
                }
            }
        }
        oldList = new ArrayList<>(newList);
        return Collections.unmodifiableList(commands);
    }

    private static AdapterCommand removed(final int position) {
        return adapter -> adapter.notifyItemRemoved(position);
    }

    private static AdapterCommand inserted(final int position) {
        return adapter -> adapter.notifyItemInserted(position);
    }

    private static AdapterCommand moved(final int from, final int to) {
        return adapter -> adapter.notifyItemMoved(from, to);
    }

    private static AdapterCommand changed(final int position) {
        return adapter -> adapter.notifyItemChanged(position);
    }
}
