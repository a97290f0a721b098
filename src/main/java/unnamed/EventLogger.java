package unnamed;

/** {@link LaunchLogger} under the name some callers use. */
public class EventLogger extends LaunchLogger {
}
