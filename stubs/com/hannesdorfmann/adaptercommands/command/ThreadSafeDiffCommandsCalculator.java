/*
 * Stand-in for the AdapterCommands library (com.hannesdorfmann.adaptercommands), which no registry
 * serves. A DiffCommandsCalculator whose diff runs under a lock, for lists emitted on several threads.
 */
package com.hannesdorfmann.adaptercommands.command;

import com.hannesdorfmann.adaptercommands.ItemChangedDetector;

import java.util.List;

public class ThreadSafeDiffCommandsCalculator<T> extends DiffCommandsCalculator<T> {

    public ThreadSafeDiffCommandsCalculator(boolean detectMoves, ItemChangedDetector<T> itemChangedDetector) {
        super(detectMoves, itemChangedDetector);
    }

    @Override
    public synchronized List<AdapterCommand> diff(List<T> newList) {
        return super.diff(newList);
    }
}
