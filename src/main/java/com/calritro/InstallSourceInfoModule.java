/*
 * Gives React Native JavaScript a promise-based call that reports which package installed the app,
 * choosing between the newer and the older Android lookup by the running API level.
 */
package com.calritro;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class InstallSourceInfoModule extends ReactContextBaseJavaModule {
    public ReactApplicationContext reactContext;

    public InstallSourceInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript finds this module by this exact string, so renaming it breaks every caller.
        return "InstallSourceInfo";
    }

    @ReactMethod
    public void info(Promise promise) {
        PackageManager packageManager = this.reactContext.getPackageManager();
        // getInstallerPackageName is deprecated from API 30 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // The package id is hard-coded, so the lookup always queries that one package.
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo("com.calritro");
                // Starting from an empty string means a null InstallSourceInfo still resolves with
                // a value.
                String installerName = "";
                if (installSourceInfo != null) {
                    installerName = installSourceInfo.getInstallingPackageName();
                }

                promise.resolve(installerName);
            } catch (PackageManager.NameNotFoundException e) {
                // A lookup failure resolves with an empty string rather than rejecting the
                // promise.
                promise.resolve("");
            }

        } else {
            // Below API 30 the older call is used; its result may be null and is passed to
            // JavaScript as is.
            String installerName = packageManager.getInstallerPackageName("com.calritro");
            promise.resolve(installerName);
        }
    }
}
