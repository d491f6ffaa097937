/*
 * Stand-in for the AdapterCommands library (com.hannesdorfmann.adaptercommands), which no registry
 * serves. Tells whether an item that stayed in the list (by equals) has new content.
 */
package com.hannesdorfmann.adaptercommands;

public interface ItemChangedDetector<T> {
    boolean hasChanged(T oldItem, T newItem);
}
