/*
 * Declares the app-wide dependency graph. The listed modules provide the bindings, and each method
 * exposes one object from the graph to code that holds this component. Objects scoped as
 * singletons exist once per component instance, so every caller of the same component shares them.
 * inject fills the injected fields of the application object.
 */
package guru.charlie.android.application;

import android.content.Context;

import dagger.Component;

import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.data.datastore.BadgeDataStore;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.datastore.YouTubeLinkDataStore;
import guru.charlie.android.data.mapper.MapperModule;
import guru.charlie.android.data.mapper.TrackVisualizerStatusMapper;
import guru.charlie.android.data.mapper.TrixAmplitudeMapper;
import guru.charlie.android.data.model.ListableItemChangeDetector;
import guru.charlie.android.data.network.NetworkModule;
import guru.charlie.android.data.preference.PreferencesHelper;
import guru.charlie.android.gracenote.GracenoteModule;
import guru.charlie.android.permission.PermissionModule;
import guru.charlie.android.permission.PermissionResolver;
import guru.charlie.android.util.AppRater;
import guru.charlie.android.util.ChoosingEngine;
import guru.charlie.android.util.ContentSharer;

import javax.inject.Singleton;

/**
 * Dagger generates the implementation from these modules. A module that takes a constructor
 * argument, such as ApplicationModule, has to be passed to the generated builder before it builds.
 */
@Component(modules = {
    GracenoteModule.class,
    PermissionModule.class,
    MapperModule.class,
    ApplicationModule.class,
    NetworkModule.class
})
@Singleton
public interface ApplicationComponent {

  Charlie charlie();

  ServiceStarter serviceStarter();

  RecordingStateManager stateManager();

  TrackDataStore trackDataStore();

  PermissionResolver permissionResolver();

  ListableItemChangeDetector listableItemChangeDetector();

  ChatMessageDataStore chatMessageLocalDataStore();

  MicFabScrollListener micFabScrollListener();

  TrackVisualizerStatusMapper trackVisualizerStatusMapper();

  TrixAmplitudeMapper trixAmplitudeMapper();

  BadgeDataStore badgeDataStore();

  ChoosingEngine choosingEngine();

  OnGoingVisualizerMessageDataStore ongoingVisualizerMessageDataStore();

  DiscogsDataStore discogsArtistDataStore();

  YouTubeLinkDataStore youTubeLinkDataStore();

  PreferencesHelper preferencesHelper();

  // Comes from ApplicationModule, which hands out the application context rather than the context
  // the module was built with.
  Context context();

  AppRater appRater();

  AdManager adManager();

  ContentSharer contentSharer();

  // Sets the fields of the given application object that are marked for injection and returns
  // nothing.
  void inject(CharlieApplication charlieApplication);
}
