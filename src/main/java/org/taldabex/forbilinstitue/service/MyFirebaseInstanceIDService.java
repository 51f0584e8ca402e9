/*
 * Receives Firebase's callback when this device's instance ID token changes, fetches the new token
 * and only writes it to the log.
 */
package org.taldabex.forbilinstitue.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import app.log.Logger;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Logger.log("Refreshed token: " + refreshedToken);

    }

}
