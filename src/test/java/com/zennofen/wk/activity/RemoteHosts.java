/*
 * Points the JVM's http and https proxy settings at a loopback port on which nothing listens. The
 * sample players' remote requests then fail locally instead of going out.
 */
package com.zennofen.wk.activity;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * The sample players name outside hosts (videos and covers): once closed, every http(s) request
 * that is not for a loopback address goes to a closed loopback port, so that none leaves the
 * machine. They stay closed for the rest of the run, as a cover may still load after its test.
 */
final class RemoteHosts {
    /**
     * A holder for a static method only; it is never instantiated.
     */
    private RemoteHosts() {
    }

    /**
     * Because these are system properties, they hold for every later test in the same JVM, which
     * the class comment relies on.
     */
    static void close() throws IOException {
        int closedPort;
        // Port 0 lets the OS choose a free port. Closing the socket right away leaves nothing
        // listening there, so connections through the proxy are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closedPort));
    }
}
