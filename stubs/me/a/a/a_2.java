// Stands in for the unknown library kept obfuscated as me.a.a.a_2 (DashboardActivity): a builder
// that colours the status bar (a(String)) and the navigation bar (b(String)) when a() applies it.
package me.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class a_2 {

    private final Activity activity;
    private String statusBarColour;
    private String navigationBarColour;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    public a_2 a(String colour) {
        statusBarColour = colour;
        return this;
    }

    public a_2 b(String colour) {
        navigationBarColour = colour;
        return this;
    }

    public void a() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (statusBarColour != null) window.setStatusBarColor(Color.parseColor(statusBarColour));
        if (navigationBarColour != null) {
            window.setNavigationBarColor(Color.parseColor(navigationBarColour));
        }
    }
}
