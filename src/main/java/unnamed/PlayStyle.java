/*
 * Stored in SettingsState.playStyle and set through SettingsChangeHandler kind 3.
 */
package unnamed;

/** Toggle plays until tapped again; Hold plays while held. */
public enum PlayStyle {
    Toggle,
    Hold
}
