/*
 * Injects MyApp; its Builder receives the app instance, then build returns the subcomponent.
 */
package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.app.MyApp;

public interface MyAppSubcomponent {

    void inject(MyApp app);

    interface Builder {
        Builder application(MyApp app);

        MyAppSubcomponent build();
    }
}
