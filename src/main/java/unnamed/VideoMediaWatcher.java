package unnamed;

/** Watches the media store's videos. */
public class VideoMediaWatcher extends MediaWatcher {
}
