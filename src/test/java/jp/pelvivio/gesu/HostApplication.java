package jp.pelvivio.gesu;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;

/**
 * MyApplication started as a device starts the app's process, the host's part that Robolectric leaves
 * out: the manifest's content providers are installed before MyApplication.onCreate (Chuck's, which the
 * app's OkHttp client writes through; Facebook's and Firebase's init providers). WorkManager's startup
 * provider is left to AppTestCase, which initialises WorkManager for the test process. The process
 * reaches only this machine: a connection to any other host is sent to a closed local port and noted in
 * offMachine.
 */
public class HostApplication extends MyApplication {
    public static final List<String> offMachine = new CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        offMachine.clear();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getHost() == null || uri.getHost().matches("127\\.0\\.0\\.1|localhost|\\[?::1]?")) {
                    return List.of(Proxy.NO_PROXY);
                }
                offMachine.add(uri.toString());
                return List.of(new Proxy(uri.getScheme().equals("socket") ? Proxy.Type.SOCKS : Proxy.Type.HTTP,
                        new InetSocketAddress(InetAddress.getLoopbackAddress(), 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                if (!info.name.startsWith("androidx.startup.")) {
                    Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
