/*
 * Shows a splash screen for one second, starts the ad SDKs and then routes the user. If the
 * launching intent carries a "linkUrl" extra, its title, message, image and time extras are saved
 * as a News row and the link opens in the in-app web view; otherwise the home screen opens. The
 * activity finishes itself on every path, so pressing back does not return to it.
 */
package com.bratevex.chapatisidedishes.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import bolts.AppLinks;

import com.bratevex.chapatisidedishes.R;
import com.bratevex.chapatisidedishes.database.DatabaseHandler;
import com.bratevex.chapatisidedishes.database.News;
import com.bratevex.chapatisidedishes.ui.CustomeWebView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {

    DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        // The target URL is only logged; the routing below does not use it.
        Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
        if (targetUrl != null) {
            Log.i("Activity", "App Link Target URL: " + targetUrl.toString());
        }
        AudienceNetworkAds.isInAdsProcess(this);
        databaseHandler = new DatabaseHandler(getApplicationContext());

        if (getIntent() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only whether linkUrl is present decides the route; the other extras may be
                    // null and are passed on unchecked.
                    String link = getIntent().getStringExtra("linkUrl");
                    String title = getIntent().getStringExtra("title");
                    String message = getIntent().getStringExtra("message");
                    String image = getIntent().getStringExtra("imageUrl");
                    String dateTime = getIntent().getStringExtra("currentDateandTime");
                    if (link != null) {
                        databaseHandler.addContact(new News(title, message, link, image, dateTime), "News");
                        Intent intent = new Intent(getApplicationContext(), CustomeWebView.class);
                        intent.putExtra("title", title);
                        intent.putExtra("openURL", link);
                        intent.putExtra("FromActivity", 0);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
                    }


                }
            }, 1000);
        } else {
            // Same 1000 ms delay and destination as the no-link case above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
