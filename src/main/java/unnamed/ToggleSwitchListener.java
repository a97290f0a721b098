package unnamed;

public final class ToggleSwitchListener implements IntCallback {
    public static final ToggleSwitchListener INSTANCE = new ToggleSwitchListener();

    @Override
    public final void onAutoSwitchEvent(int switchState) {
    }
}
