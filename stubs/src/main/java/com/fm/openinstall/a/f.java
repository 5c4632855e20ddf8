// Stand-in for the OpenInstall SDK (com.fm.openinstall): the core that owns the context (k), the
// configuration (g), the HTTP sender (b()) and the register result once one has come back.
package com.fm.openinstall.a;

import android.content.Context;

import com.fm.openinstall.c.b;
import com.fm.openinstall.c.c;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f {
    final Configuration g;
    final Context k;
    private final Http http = new Http();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private String registered;

    public f(Context context, Configuration configuration) {
        k = context;
        g = configuration;
    }

    Http b() {
        return http;
    }

    public void reportRegister(q<? super b> listener) {
        new p(this, executor, listener, 10000).start();
    }

    static b cachedResult(f owner, long timeout) {
        if (owner.registered == null) {
            return null;
        }
        b result = new b(c.SUCCESS, 0);
        result.a(owner.registered);
        return result;
    }

    static String buildUrl(f owner, String path) {
        return owner.g.url + path;
    }

    static Map<String, String> buildParams(f owner, Context context) {
        Map<String, String> params = new TreeMap<>();
        params.put("package", context.getPackageName());
        return params;
    }

    static void handleResult(f owner, String body) {
        if (body != null) {
            owner.registered = body;
        }
    }
}
