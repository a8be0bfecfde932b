// Stand-in for the hev socks5 tunnel library: runs while started with a readable config and a TUN descriptor.
package io.fenvetra.dvpnsdk.engines;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class HevTunnel {
    public static final HevTunnel a = new HevTunnel();

    private static volatile boolean running;

    /** Starts the tunnel from the TUN's descriptor to the socks5 server that the YAML file names. */
    public static synchronized void TProxyStartService(String configPath, int fd) {
        String config;
        try {
            config = new String(Files.readAllBytes(Paths.get(configPath)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            config = "";
        }
        running = fd >= 0 && config.contains("socks5:") && config.contains("port:");
    }

    public static synchronized void TProxyStopService() {
        running = false;
    }

    public boolean TProxyIsRunning() {
        return running;
    }
}
