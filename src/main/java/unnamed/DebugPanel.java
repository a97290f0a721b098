package unnamed;

/** The developer tools' panel of a debug build. */
public class DebugPanel {
}
