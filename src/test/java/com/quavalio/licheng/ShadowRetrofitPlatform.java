/*
 * Robolectric shadow that replaces retrofit2.Platform's static findPlatform, so every lookup
 * returns a new instance of the nested Platform$Android class, built by reflection, whatever VM
 * runs the tests.
 */
package com.quavalio.licheng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;

/**
 * Retrofit picks its platform by the VM name: on Android ("Dalvik") it hands Call callbacks to the
 * main thread, elsewhere it calls them on OkHttp's thread. Robolectric runs on a desktop VM, so
 * this shadow gives Retrofit its Android platform, as on a device (APKUtils's upload callbacks
 * touch views). Needs retrofit2 among the instrumented packages.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() throws ReflectiveOperationException {
        // Looked up by name because the nested class is not part of Retrofit's API; setAccessible
        // lets the no-argument constructor be called whatever access it declares.
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
