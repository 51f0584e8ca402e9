// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: why a player could not
// be made, and a dialog that helps the user fix it.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SERVICE_MISSING,
    DEVELOPER_KEY_INVALID;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage("YouTube: " + name());
        if (isUserRecoverableError()) {
            builder.setPositiveButton("Get YouTube", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Uri page = Uri.parse("market://details?id=com.google.android.youtube");
                    Intent intent = new Intent(Intent.ACTION_VIEW, page);
                    activity.startActivityForResult(intent, requestCode);
                }
            });
        }
        return builder.create();
    }
}
