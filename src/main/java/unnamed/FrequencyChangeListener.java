/*
 * A callback with one hook, startCheck, that takes no arguments.
 */
package unnamed;

public interface FrequencyChangeListener {

    void startCheck();
}
