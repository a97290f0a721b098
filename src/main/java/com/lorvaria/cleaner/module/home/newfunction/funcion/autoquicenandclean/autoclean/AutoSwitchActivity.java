/*
 * Shows a single Switch as content, starting from the stored auto_clean flag. Each change writes
 * the flag and passes 1 for on or 0 for off to the shared ToggleSwitchListener instance.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Switch;

import unnamed.AutoSwitchCallback;
import unnamed.PrefStore;
import unnamed.ToggleSwitchListener;

/** The auto-clean switch: keeps its state and tells the callback. */
public class AutoSwitchActivity extends Activity {

    public static final String KEY_AUTO_CLEAN = "auto_clean";
    private final AutoSwitchCallback callback = ToggleSwitchListener.INSTANCE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Switch toggle = new Switch(this);
        // setChecked runs before the listener is attached, so restoring the saved state neither
        // rewrites the flag nor reports an event.
        toggle.setChecked(PrefStore.getBoolean(KEY_AUTO_CLEAN));
        toggle.setOnCheckedChangeListener((view, on) -> {
            PrefStore.putBoolean(KEY_AUTO_CLEAN, on);
            callback.onAutoSwitchEvent(on ? 1 : 0);
        });
        setContentView(toggle);
    }
}
