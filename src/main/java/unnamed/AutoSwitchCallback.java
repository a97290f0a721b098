/*
 * Single-method callback that receives the switch state as an int.
 */
package unnamed;

/** Told the new state of the auto-clean switch. */
public interface AutoSwitchCallback {
    void onAutoSwitchEvent(int switchState);
}
