package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Hears an ad's app download; the app leaves it to the network. */
public class AdDownloadListener implements TTAppDownloadListener {
}
