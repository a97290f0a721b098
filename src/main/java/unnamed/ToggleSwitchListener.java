package unnamed;

import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.AutoSwitchActivity;

public final class ToggleSwitchListener implements IntCallback {
    public static final ToggleSwitchListener INSTANCE = new ToggleSwitchListener();

    @Override
    public final void onAutoSwitchEvent(int switchState) {
        AutoSwitchActivity.Companion companion = AutoSwitchActivity.COMPANION;
    }
}
