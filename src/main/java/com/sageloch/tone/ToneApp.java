/*
 * Each accessor casts the value of its LazyValue to the type its ServiceProvider kind builds: 1
 * SongStore, 2 SongListModel, 3 ToneGenerator, 4 AppSettings. Kind 0, engine, has no accessor
 * here. Each provider gets this application, so a service can reach the others through it, as
 * AppSettings does through controller().
 */
package com.sageloch.tone;

import android.app.Application;

import unnamed.AppSettings;
import unnamed.LazyValue;
import unnamed.ServiceProvider;
import unnamed.SongListModel;
import unnamed.SongStore;
import unnamed.ToneGenerator;

/** Holds the app's services, each made by ServiceProvider on first use. */
public final class ToneApp extends Application {
    public final LazyValue engine = new LazyValue(new ServiceProvider(this, 0));
    public final LazyValue store = new LazyValue(new ServiceProvider(this, 1));
    public final LazyValue songList = new LazyValue(new ServiceProvider(this, 2));
    public final LazyValue toneController = new LazyValue(new ServiceProvider(this, 3));
    public final LazyValue settings = new LazyValue(new ServiceProvider(this, 4));

    /**
     * If the kind's product is not of the cast type, the ClassCastException comes at this call,
     * not at startup.
     */
    public SongStore songStore() {
        return (SongStore) this.store.getValue();
    }

    public SongListModel songList() {
        return (SongListModel) this.songList.getValue();
    }

    public ToneGenerator controller() {
        return (ToneGenerator) this.toneController.getValue();
    }

    public AppSettings settings() {
        return (AppSettings) this.settings.getValue();
    }
}
