/*
 * A two-button dialog contract; implementers decide what confirm and cancel change.
 */
package unnamed;

/** What a dialog's buttons do: confirm, or cancel. */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
