/*
 * Shared do-nothing AutoSwitchCallback whose onAutoSwitchEvent ignores the switch state it
 * receives.
 */
package unnamed;

public final class ToggleSwitchListener implements AutoSwitchCallback {
    public static final ToggleSwitchListener INSTANCE = new ToggleSwitchListener();

    @Override
    public final void onAutoSwitchEvent(int switchState) {
    }
}
