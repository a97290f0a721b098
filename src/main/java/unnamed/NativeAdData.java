/*
 * What a native ad offers its view: an image, a label and click binding.
 */
package unnamed;

import android.view.View;

public interface NativeAdData {

    String getImage();

    String getLabel();

    /** Makes a click on the view a click on the ad. */
    void bindClick(View view);
}
