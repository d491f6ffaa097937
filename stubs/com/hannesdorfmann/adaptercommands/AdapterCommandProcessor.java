/*
 * Stand-in for the AdapterCommands library (com.hannesdorfmann.adaptercommands), which no registry
 * serves. Applies commands to its adapter, in order.
 */
package com.hannesdorfmann.adaptercommands;

import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adaptercommands.command.AdapterCommand;

import java.util.List;

public class AdapterCommandProcessor {

    private final RecyclerView.Adapter<?> adapter;

    public AdapterCommandProcessor(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void execute(List<AdapterCommand> commands) {
        for (AdapterCommand command : commands) {
            command.execute(adapter);
        }
    }
}
