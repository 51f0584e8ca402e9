/*
 * Shows the language layout, and its indo method, shaped to take a View as an onClick handler
 * does, opens DashboardActivity without finishing this activity.
 */
package org.taldabex.forbilinstitue.feature.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseActivity;

public class LanguageActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_language);
  }

  public void indo(View v) {
    startActivityAnimated(new Intent(this, DashboardActivity.class));
  }

}
