/*
 * Wraps each subclass layout in a shared shell that holds a toolbar. It inflates the activity_base
 * shell and places the subclass layout inside its activity_content frame. The toolbar is then
 * installed as the support action bar, and the activity's label from the package manager is shown
 * in a custom title view.
 */
package org.taldabex.forbilinstitue.base;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.taldabex.forbilinstitue.R;

public class ToolbarActivity extends BaseActivity {

    protected TextView titleView;
    protected ActionBar actionBar;
    protected boolean showTitle =false;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent because the shell itself becomes the window content below.
        LinearLayout fullView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        FrameLayout activityContainer = fullView.findViewById(R.id.activity_content);
        // attachToRoot is true, so the subclass layout is added as a child of the frame rather
        // than returned alone.
        getLayoutInflater().inflate(layoutResID, activityContainer, true);
        super.setContentView(fullView);
        // The toolbar is looked up only after super.setContentView, once the shell is in the
        // window.
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is blanked so only the custom titleView shows text.
            actionBar.setTitle("");
            actionBar.setElevation(1.0F);
            // The activity's label is shown in the custom toolbar title view.
            ActivityInfo activityInfo = null;
            try {
                activityInfo = getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            assert activityInfo != null;
            // loadLabel gives the activity's label, or the application's label when the activity
            // declares none.
            String title = activityInfo.loadLabel(getPackageManager()).toString();
            titleView.setText(title);
        }
    }
}
