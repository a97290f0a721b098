/*
 * Two callbacks for a displayed ad: one when it appears and one when it is clicked.
 */
package unnamed;

public interface AdListener {

    void onAdShowed();

    void onAdClick();
}
