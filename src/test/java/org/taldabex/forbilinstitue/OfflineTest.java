package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import apiserver.ApiServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailTest;

/** Runs against a server of its own, which it stops to show what comes from the cache. */
public class OfflineTest extends AppTestBase {
    private static ApiServer own;

    @BeforeClass
    public static void startOwnServer() {
        own = ApiServer.start(0);
        System.setProperty("api.base.url", own.baseUrl());
    }

    @AfterClass
    public static void restoreServer() {
        own.stop();
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Test
    public void requestIsAnsweredFromTheCacheWithNoNetwork() throws Exception {
        String title = "Regional trade grows in the first quarter";
        assertEquals(title, open());
        own.stop();
        // Fresh for 2 minutes: answered from the cache though the server is gone.
        assertEquals(title, open());
        // Stale: online it goes to the network; with no network the cache answers.
        ageCache();
        assertEquals("Connection Lost, Please check your Connection", open());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(title, open());
    }

    /** Opens article 101 by id and answers its title, or the error shown instead. */
    private static String open() {
        ShadowToast.reset();
        Activity detail = ArticleDetailTest.open(101);
        TextView title = detail.findViewById(R.id.tv_title);
        waitUntil(() -> title.length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return title.length() > 0 ? title.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Makes every stored response ten minutes older, past its 2-minute max-age. */
    private static void ageCache() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "http-cache");
        for (File file : cache.listFiles((dir, name) -> name.endsWith(".0"))) {
            Matcher millis = Pattern.compile("(OkHttp-\\w+-Millis: )(\\d+)")
                    .matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            StringBuffer aged = new StringBuffer();
            while (millis.find()) {
                millis.appendReplacement(aged, millis.group(1) + (Long.parseLong(millis.group(2)) - 600000));
            }
            millis.appendTail(aged);
            Files.write(file.toPath(), aged.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
