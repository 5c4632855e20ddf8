// Stand-in for the OpenInstall SDK (com.fm.openinstall): the core's settings.
package com.fm.openinstall.a;

public class Configuration {
    private final boolean registerStatsEnabled;
    final String url;

    public Configuration(boolean registerStatsEnabled, String url) {
        this.registerStatsEnabled = registerStatsEnabled;
        this.url = url;
    }

    /**
     * Whether register statistics are sent ("RegisterStatsEnabled").
     */
    boolean f() {
        return registerStatsEnabled;
    }
}
