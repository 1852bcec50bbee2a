// Stand-in for the Zucks ad SDK's NativeAd: the fields of a native ad that the app reads.
package net.zucks.nativead;

public class NativeAd {
    public String title;
    public String bodyText;
    public String landingUrl;
    public String imageSrc;
}
