/*
 * Screen that shows one announcement: its title in the toolbar and its content in a text view. The
 * announcement comes from the intent extra written by createIntent and is read back in onCreate
 * under the same key.
 */
package org.taldabex.forbilinstitue.feature.about.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.ToolbarActivity;
import org.taldabex.forbilinstitue.model.response.announcement.Announcement;

public class PageActivity extends ToolbarActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The announcement travels as a Parcelable under the key "data"; onCreate reads that same key.
     */
    public static Intent createIntent(Context context, Announcement announcement) {
        Intent intent = new Intent(context, PageActivity.class);
        intent.putExtra("data", announcement);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        ButterKnife.bind(this);

        // enable toolbar close button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // getParcelableExtra returns null when the extra is absent, which the check below handles.
        Announcement announcement = getIntent().getParcelableExtra("data");

        // Without an announcement the toolbar title and the content view keep whatever the layout
        // set.
        if(announcement != null) {
            titleView.setText(announcement.getTitle());
            tvContent.setText(announcement.getContent());
        }
    }
}
