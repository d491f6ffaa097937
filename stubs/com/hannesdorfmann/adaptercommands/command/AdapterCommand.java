/*
 * Stand-in for the AdapterCommands library (com.hannesdorfmann.adaptercommands), which no registry
 * serves. One change to tell a RecyclerView adapter about.
 */
package com.hannesdorfmann.adaptercommands.command;

import android.support.v7.widget.RecyclerView;

public interface AdapterCommand {
    void execute(RecyclerView.Adapter<?> adapter);
}
