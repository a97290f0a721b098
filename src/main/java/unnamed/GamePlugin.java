package unnamed;

import android.app.Application;

/** A game module loaded by name when the game app id is set. */
public interface GamePlugin {

    /**
     * Receives the Application so the module can start itself.
     */
    void init(Application application);
}
