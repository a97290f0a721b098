// Stand-in for the TT (Pangle) ads SDK's app download listener (nothing is downloaded).
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
