// Stand-in for the Zucks ad SDK's AdInterstitialListener: the events of an interstitial; override those
// wanted.
package net.zucks.listener;

public abstract class AdInterstitialListener {

    public void onReceiveAd() {
    }

    public void onLoadFailure(Exception e) {
    }

    public void onShowFailure(Exception e) {
    }

    public void onCloseAd() {
    }
}
