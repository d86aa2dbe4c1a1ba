/*
 * Hosts the settings screen. onCreate builds a ComposerRef whose content is SettingsScreenContent
 * followed by a keep-screen-on update, composes it once and sets its root as the content view. The
 * activity is its own LifecycleOwner through a registry, which it moves to ON_CREATE only after
 * the back dispatcher exists. Results from the export and import pickers come back to
 * onActivityResult and go on to SongIoHandler.
 */
package com.sageloch.tone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.sageloch.tone.ToneApp;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import unnamed.BackPressDispatcher;
import unnamed.ComposerRef;
import unnamed.DrawReporter;
import unnamed.ExportLauncher;
import unnamed.ImportLauncher;
import unnamed.LazyValue;
import unnamed.LifecycleRegistry;
import unnamed.MainActivityLambda;
import unnamed.SettingsScreenContent;
import unnamed.SettingsState;
import unnamed.SongIoHandler;
import unnamed.UiModifier;
import unnamed.UnitHolder;

/** The settings screen, composed into Views; the export and import documents come back here. */
public final class MainActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** Runs a task after the window's next frame, so the fully-drawn report follows the first draw. */
    public final Executor drawExecutor = task -> getWindow().getDecorView().post(task);
    /**
     * Each is created on first getValue. Kinds 0, 2 and 3 select what MainActivityLambda builds.
     */
    public final LazyValue viewModelFactory = new LazyValue(new MainActivityLambda(this, 0));
    public final LazyValue fullyDrawnReporter = new LazyValue(new MainActivityLambda(this, 2));
    public final LazyValue backDispatcher = new LazyValue(new MainActivityLambda(this, 3));
    public ComposerRef composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call only forces the back dispatcher into being before ON_CREATE is sent. The value
        // is not kept here.
        this.backDispatcher.getValue();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Supplier onBack = () -> {
            onBackPressed();
            return UnitHolder.INSTANCE;
        };
        SettingsScreenContent screen = new SettingsScreenContent(onBack, UiModifier.EMPTY, new ExportLauncher(this),
                new ImportLauncher(this), 0);
        this.composer = new ComposerRef(this, (composer, changed) -> {
            screen.apply(composer, changed);
            // Runs after the screen content on every pass, so the window flag follows the current
            // keepScreenOn setting.
            applyKeepScreenOn();
            return UnitHolder.INSTANCE;
        });
        // The composition runs before setContentView, so root already holds the Views when it is
        // attached.
        this.composer.compose();
        setContentView(this.composer.root);
        ((DrawReporter) this.fullyDrawnReporter.getValue()).fullyDrawnReported();
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public void applyKeepScreenOn() {
        ToneApp app = (ToneApp) getApplication();
        // Reads the settings from the tone controller's engine state, the same source the settings
        // rows are drawn from.
        if (((SettingsState) app.controller().engine.settingsState.getValue()).keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Sends back presses to the dispatcher instead of super. The back row's onBack and the system
     * back key therefore take the same path.
     */
    @Override
    public void onBackPressed() {
        ((BackPressDispatcher) this.backDispatcher.getValue()).onBackPressed();
    }

    /** Request code 0 is the export document and 1 the import document, as SongIoHandler's kinds. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. A result with no Intent passes a null Uri, so SongIoHandler
        // gets null when nothing is chosen.
        new SongIoHandler(this, (ToneApp) getApplication(), requestCode).apply(data != null ? data.getData() : null);
    }
}
