/*
 * Supplies the bodies of several settings-screen composables through one BiFunction that takes a
 * composer and an Integer of changed flags. Kind 0 wraps content in a box layout node that carries
 * an action modifier bound to a state, then renders actionContent with a supplier over the same
 * state. Kinds 1 and 2 hand their stored arguments to SelectionList.show and SettingsLayout.show.
 * Kind 3 builds the full settings list: instrument, note names, tuning, play style, auto-stop,
 * screen-on, haptics, then export and import rows. Every case returns the shared
 * UnitHolder.INSTANCE.
 */
package unnamed;

import com.sageloch.tone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * One function object serves four composable bodies. The constructor fixes kind, and apply
 * switches on it. Each constructor stores its arguments in first to fourth in its own order, so
 * the casts in each case must match the constructor that set that kind.
 */
public final class SettingsScreenContent implements BiFunction {
    /**
     * Worked example of the per-kind order: kind 2 puts modifier in first and onBack in second,
     * while kind 3 puts the controller in first and the state in second.
     */
    public final Object first;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;

    public SettingsScreenContent(Supplier onBack, UiModifier modifier, ExportLauncher onExport, ImportLauncher onImport, int changed) {
        this.kind = 2;
        this.second = onBack;
        this.first = modifier;
        this.third = onExport;
        this.fourth = onImport;
    }

    /**
     * Kind 3 stores state in second even though it is the last parameter, which is where case 3
     * reads it back.
     */
    public SettingsScreenContent(AppSettings controller, Supplier onExport, Supplier onImport, MutableStateHolder state) {
        this.kind = 3;
        this.first = controller;
        this.third = onExport;
        this.fourth = onImport;
        this.second = state;
    }

    public SettingsScreenContent(UiModifier modifier, MutableStateHolder state, ComposableBlock content, ActionContent actionContent) {
        this.kind = 0;
        this.first = modifier;
        this.second = state;
        this.third = content;
        this.fourth = actionContent;
    }

    /**
     * Kind 1 keeps selected as a plain Object in third; case 1 passes it on without a cast.
     */
    public SettingsScreenContent(ArrayList options, Object selected, Function onSelect, UiModifier modifier, int changed) {
        this.kind = 1;
        this.second = options;
        this.third = selected;
        this.fourth = onSelect;
        this.first = modifier;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue returns for a slot not yet filled; every remember step
        // below compares against it by identity.
        EmptyValue empty = ComposerConstants.EMPTY;
        UnitHolder unit = UnitHolder.INSTANCE;
        switch (kind) {
            case 0: {
                UiModifier modifier = (UiModifier) first;
                MutableStateHolder state = (MutableStateHolder) second;
                ComposableBlock content = (ComposableBlock) third;
                ActionContent actionContent = (ActionContent) fourth;
                ComposerRef composer = (ComposerRef) composerArg;
                int changed = (Integer) changedArg;
                // Only the low two bits of changed feed this call. For changed = 3 the arguments
                // are (1, true); for changed = 2 they are (0, false); for changed = 6 they are
                // also (0, false), since 6 & 3 is 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // On first composition the slot is empty, so a StateActionLambda is built and
                    // stored. Later passes reuse it without checking state again, so it stays
                    // bound to the state it was first built with.
                    Object onAction = composer.rememberedValue();
                    if (onAction == empty) {
                        onAction = new StateActionLambda(state);
                        composer.updateRememberedValue(onAction);
                    }
                    // The remembered action is attached to the caller's modifier before it is
                    // materialized for the node.
                    UiModifier actionModifier = ResourceUtils.withAction(modifier, (Function) onAction);
                    // Emits a layout node that wraps the content
                    LayoutPolicy policy = BoxPolicies.boxPolicy(UiNodeConstants.defaultAlignment, true);
                    // Long.hashCode folds the key to an int as high word XOR low word; a key with
                    // high word 1 and low word 2 gives 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocalMap();
                    UiModifier materialized = ComposeUtils.materializeModifier(composer, actionModifier);
                    // Starts the node that end(true) closes after actionContent; a new node is
                    // created only while the composer is inserting, otherwise the existing one is
                    // reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // These updates run between the node start and its end, so each applies to the
                    // node just created or reused; syncKeyHash comes straight after the key-hash
                    // update.
                    NodeUpdater.update(UiNodeConstants.setPolicy, composer, policy);
                    NodeUpdater.update(UiNodeConstants.setLocals, composer, locals);
                    NodeUpdater.update(UiNodeConstants.setKeyHash, composer, keyHash);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.update(UiNodeConstants.setModifier, composer, materialized);
                    // content renders as a child of this node with flags 0, before actionContent.
                    content.render(composer, 0);
                    // Second remembered slot of this body, after the action lambda; it holds a
                    // StateSupplierLambda over the same state.
                    Object supplier = composer.rememberedValue();
                    if (supplier == empty) {
                        supplier = new StateSupplierLambda(state);
                        composer.updateRememberedValue(supplier);
                    }
                    // actionContent renders inside the same node, after content, receiving the
                    // remembered supplier and flags 6.
                    actionContent.render((Supplier) supplier, composer, 6);
                    composer.end(true);
                } else {
                    // When shouldExecute declines, the whole group is skipped and the node is not
                    // touched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArrayList items = (ArrayList) second;
                Function handler = (Function) fourth;
                UiModifier modifier = (UiModifier) first;
                ComposerRef composer = (ComposerRef) composerArg;
                // Kinds 1 and 2 ignore the incoming changedArg flags and pass down fresh flags from
                // updateChangedFlags(1).
                int flags = IdGenerator.updateChangedFlags(1);
                // The selected value goes through as the Object stored in third, and items,
                // handler and modifier keep the order SelectionList.show expects.
                SelectionList.show(items, this.third, handler, modifier, composer, flags);
                return unit;
            }
            case 2: {
                ComposerRef composer = (ComposerRef) composerArg;
                // The four fields are cast inline: second to the back supplier, first to the
                // modifier, third and fourth to the export and import launchers.
                SettingsLayout.show((Supplier) second, (UiModifier) first, (ExportLauncher) third, (ImportLauncher) fourth, composer, IdGenerator.updateChangedFlags(1));
                return unit;
            }
            // Reached for kind 3, the only value besides 0, 1 and 2 that any constructor sets.
            default: {
                AppSettings controller = (AppSettings) first;
                Supplier onExport = (Supplier) third;
                Supplier onImport = (Supplier) fourth;
                // Each section below calls getValue again rather than keeping one snapshot, so
                // every row reads the value current when that row is built.
                ValueState state = (MutableStateHolder) second;
                ComposerRef composer = (ComposerRef) composerArg;
                int changed = (Integer) changedArg;
                // Same low-two-bit test as kind 0; on a skip the body returns before emitting any
                // row.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                SettingsRows.sectionTitle(ComposeUtils.getString(R.string.setting_instrument, composer), composer, 0);
                // This replace group wraps only the loop over instruments and is closed by
                // end(false) after it, so the getString calls made per entry sit inside it.
                composer.startReplaceGroup(1516397681);
                List instruments = Instrument.entries;
                // Capacity comes from the size hint of the entries list; options keep the order of
                // Instrument.entries.
                ArrayList instrumentOptions = new ArrayList<>(IterableUtils.sizeHint(instruments));
                for (Instrument instrument : (Iterable<Instrument>) instruments) {
                    int labelRes;
                    // Every Instrument constant needs a case here. A constant added without one
                    // reaches the default branch, which throws.
                    switch (instrument.ordinal()) {
                        case 0:
                            labelRes = R.string.instrument_concert;
                            break;
                        case 1:
                            labelRes = R.string.instrument_bflat;
                            break;
                        case 2:
                            labelRes = R.string.instrument_eflat;
                            break;
                        case 3:
                            labelRes = R.string.instrument_f;
                            break;
                        default:
                            throw new IllegalStateException("no when branch matched");
                    }
                    String label = ComposeUtils.getString(labelRes, composer);
                    instrumentOptions.add(new SettingsOption(instrument, label));
                }
                composer.end(false);
                // The current choice comes from the nested tone settings, not from a top-level
                // field.
                Instrument currentInstrument = ((SettingsState) state.getValue()).tone.instrument;
                // Callbacks are remembered and recreated when the controller changes
                boolean instrumentChanged = composer.changed(controller);
                // composer.changed is called unconditionally before rememberedValue, so the
                // composer sees the same sequence of calls whether or not the handler is rebuilt.
                Object onInstrumentChange = composer.rememberedValue();
                if (instrumentChanged || onInstrumentChange == empty) {
                    // The integer passed to SettingsChangeHandler picks the setting for this row:
                    // 0 instrument, 1 note names, 2 tuning, 3 play style, 4 auto-stop, 5 screen
                    // on, 6 haptics. Each row here uses its own number.
                    onInstrumentChange = new SettingsChangeHandler(controller, 0);
                    composer.updateRememberedValue(onInstrumentChange);
                }
                SettingsRows.choiceList(instrumentOptions, currentInstrument, false, (Function) onInstrumentChange, composer, 0, 4);
                SettingsRows.sectionDetail(ComposeUtils.getString(R.string.setting_instrument_detail, composer), composer, 0);

                SettingsRows.sectionTitle(ComposeUtils.getString(R.string.setting_names, composer), composer, 0);
                // The two fixed choices are built from an array without a replace group, unlike
                // the loops over enum entries.
                SettingsOption[] nameOptionArray = new SettingsOption[2];
                String flats = ComposeUtils.getString(R.string.names_flats, composer);
                nameOptionArray[0] = new SettingsOption(NoteNames.Flats, flats);
                String sharps = ComposeUtils.getString(R.string.names_sharps, composer);
                nameOptionArray[1] = new SettingsOption(NoteNames.Sharps, sharps);
                // Arrays.asList gives a fixed-size list backed by the array.
                List nameOptions = Arrays.asList(nameOptionArray);
                NoteNames currentNames = ((SettingsState) state.getValue()).accidentals;
                boolean namesChanged = composer.changed(controller);
                Object onNamesChange = composer.rememberedValue();
                if (namesChanged || onNamesChange == empty) {
                    onNamesChange = new SettingsChangeHandler(controller, 1);
                    composer.updateRememberedValue(onNamesChange);
                }
                SettingsRows.choiceList(nameOptions, currentNames, false, (Function) onNamesChange, composer, 0, 4);

                SettingsRows.sectionTitle(ComposeUtils.getString(R.string.setting_tuning, composer), composer, 0);
                // Matching group around the tuning loop, closed by end(false) below.
                composer.startReplaceGroup(1516423313);
                List tunings = Tuning.entries;
                ArrayList tuningOptions = new ArrayList<>(IterableUtils.sizeHint(tunings));
                // An explicit iterator gives the same order as the enhanced for over instruments
                // above.
                Iterator iterator = tunings.iterator();
                while (iterator.hasNext()) {
                    Tuning tuning = (Tuning) iterator.next();
                    int labelRes;
                    // Every Tuning constant needs a case here, or the body reaches the default
                    // branch, which throws.
                    switch (tuning.ordinal()) {
                        case 0:
                            labelRes = R.string.tuning_equal;
                            break;
                        case 1:
                            labelRes = R.string.tuning_just;
                            break;
                        default:
                            throw new IllegalStateException("no when branch matched");
                    }
                    String label = ComposeUtils.getString(labelRes, composer);
                    tuningOptions.add(new SettingsOption(tuning, label));
                }
                composer.end(false);
                // Like the instrument, the current tuning is read from the nested tone settings.
                Tuning currentTuning = ((SettingsState) state.getValue()).tone.tuning;
                boolean tuningChanged = composer.changed(controller);
                Object onTuningChange = composer.rememberedValue();
                if (tuningChanged || onTuningChange == empty) {
                    onTuningChange = new SettingsChangeHandler(controller, 2);
                    composer.updateRememberedValue(onTuningChange);
                }
                SettingsRows.choiceList(tuningOptions, currentTuning, false, (Function) onTuningChange, composer, 0, 4);
                SettingsRows.sectionDetail(ComposeUtils.getString(R.string.setting_tuning_detail, composer), composer, 0);

                SettingsRows.sectionTitle(ComposeUtils.getString(R.string.setting_play_style, composer), composer, 0);
                SettingsOption[] playStyleArray = new SettingsOption[2];
                String toggle = ComposeUtils.getString(R.string.play_style_toggle, composer);
                playStyleArray[0] = new SettingsOption(PlayStyle.Toggle, toggle);
                String hold = ComposeUtils.getString(R.string.play_style_hold, composer);
                playStyleArray[1] = new SettingsOption(PlayStyle.Hold, hold);
                List playStyleOptions = Arrays.asList(playStyleArray);
                // Play style is read from the top level of the settings state.
                PlayStyle currentPlayStyle = ((SettingsState) state.getValue()).playStyle;
                boolean playStyleChanged = composer.changed(controller);
                Object onPlayStyleChange = composer.rememberedValue();
                if (playStyleChanged || onPlayStyleChange == empty) {
                    onPlayStyleChange = new SettingsChangeHandler(controller, 3);
                    composer.updateRememberedValue(onPlayStyleChange);
                }
                SettingsRows.choiceList(playStyleOptions, currentPlayStyle, false, (Function) onPlayStyleChange, composer, 0, 4);

                SettingsRows.sectionTitle(ComposeUtils.getString(R.string.setting_auto_stop, composer), composer, 0);
                // Values are in seconds; 0 means never
                SettingsOption[] autoStopArray = new SettingsOption[5];
                String tenSeconds = ComposeUtils.getFormattedString(R.string.seconds_n, new Object[]{10}, composer);
                autoStopArray[0] = new SettingsOption(10, tenSeconds);
                String thirtySeconds = ComposeUtils.getFormattedString(R.string.seconds_n, new Object[]{30}, composer);
                autoStopArray[1] = new SettingsOption(30, thirtySeconds);
                // The stored value is 60 seconds while the label formats minutes_n with 1;
                // likewise 300 below is labeled with 5, so each value and its label must change
                // together.
                String oneMinute = ComposeUtils.getFormattedString(R.string.minutes_n, new Object[]{1}, composer);
                autoStopArray[2] = new SettingsOption(60, oneMinute);
                String fiveMinutes = ComposeUtils.getFormattedString(R.string.minutes_n, new Object[]{5}, composer);
                autoStopArray[3] = new SettingsOption(300, fiveMinutes);
                String never = ComposeUtils.getString(R.string.never, composer);
                autoStopArray[4] = new SettingsOption(0, never);
                List autoStopOptions = Arrays.asList(autoStopArray);
                // A stored value outside 10, 30, 60, 300 and 0 has no option of its own in this
                // list.
                Integer currentAutoStop = ((SettingsState) state.getValue()).autoStopSeconds;
                boolean autoStopChanged = composer.changed(controller);
                Object onAutoStopChange = composer.rememberedValue();
                if (autoStopChanged || onAutoStopChange == empty) {
                    onAutoStopChange = new SettingsChangeHandler(controller, 4);
                    composer.updateRememberedValue(onAutoStopChange);
                }
                SettingsRows.choiceList(autoStopOptions, currentAutoStop, false, (Function) onAutoStopChange, composer, 0, 4);
                SettingsRows.sectionDetail(ComposeUtils.getString(R.string.setting_auto_stop_detail, composer), composer, 0);

                // The screen-on row has both a title and a detail line, read before the state and
                // handler.
                String screenOnTitle = ComposeUtils.getString(R.string.setting_screen_on, composer);
                String screenOnDetail = ComposeUtils.getString(R.string.setting_screen_on_detail, composer);
                boolean screenOn = ((SettingsState) state.getValue()).keepScreenOn;
                boolean screenOnChanged = composer.changed(controller);
                Object onScreenOnChange = composer.rememberedValue();
                if (screenOnChanged || onScreenOnChange == empty) {
                    onScreenOnChange = new SettingsChangeHandler(controller, 5);
                    composer.updateRememberedValue(onScreenOnChange);
                }
                SettingsRows.switchRow(screenOnTitle, screenOnDetail, screenOn, (Function) onScreenOnChange, composer, 0);

                String hapticsTitle = ComposeUtils.getString(R.string.setting_haptics, composer);
                boolean haptics = ((SettingsState) state.getValue()).haptics;
                boolean hapticsChanged = composer.changed(controller);
                Object onHapticsChange = composer.rememberedValue();
                if (hapticsChanged || onHapticsChange == empty) {
                    onHapticsChange = new SettingsChangeHandler(controller, 6);
                    composer.updateRememberedValue(onHapticsChange);
                }
                // Unlike the screen-on row, the haptics row passes no detail text and flags 48
                // instead of 0.
                SettingsRows.switchRow(hapticsTitle, null, haptics, (Function) onHapticsChange, composer, 48);

                // onExport and onImport go straight from the constructor to these rows, without
                // the changed-and-remember step used for the setting handlers.
                CommonUtils.actionRow(ComposeUtils.getString(R.string.export_my_data, composer), ComposeUtils.getString(R.string.export_my_data_detail, composer), onExport, composer, 0);
                CommonUtils.actionRow(ComposeUtils.getString(R.string.import_songs, composer), ComposeUtils.getString(R.string.import_songs_detail, composer), onImport, composer, 0);
                return unit;
            }
        }
    }
}
