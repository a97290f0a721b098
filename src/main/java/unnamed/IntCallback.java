package unnamed;

/** Told the new state of the auto-clean switch. */
public interface IntCallback {
    void onAutoSwitchEvent(int switchState);
}
