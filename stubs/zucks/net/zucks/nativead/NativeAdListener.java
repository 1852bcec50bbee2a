// Stand-in for the Zucks ad SDK's NativeAdListener: the outcomes of a native ad request.
package net.zucks.nativead;

public interface NativeAdListener {

    void onLoadAd(NativeAd ad);

    void onNotExistAd();

    void onFailure(Exception e);
}
