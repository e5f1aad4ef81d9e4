/*
 * A splash screen built on BzSdkSplashActivity that hands off to the activity in this same app
 * that declares the "m7723" action. It takes that target's declared orientation for itself, then
 * launches the target and closes once the splash ends.
 */
package com.elnorix.third.sdk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.game.sdk.ui.BzSdkSplashActivity;

import java.util.List;

public class SplashActivity extends BzSdkSplashActivity{

   private String appPackage;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }


   @Override
   public int getSplashOrientation(){

      PackageManager packageManager = getPackageManager();

      Intent intent = new Intent();
      intent.setAction("m7723");
      // Restricting the intent to this package means only this app's own activities can match.
      intent.setPackage(getPackageName());
      // Returns landscape when no activity in this package declares the "m7723" action; otherwise
      // the first match's declared screenOrientation.
      List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);

      if(resolveInfos.isEmpty()){
           return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
      }
      return resolveInfos.get(0).activityInfo.screenOrientation;
   }

   @Override
   public void onSplashStop() {
      Intent intent = new Intent();
      // This must match the intent resolved in getSplashOrientation, so the screen launched is the
      // one whose orientation the splash took.
      intent.setAction("m7723");
      intent.setPackage(getPackageName());
      startActivity(intent);
      // Finishing removes the splash from the back stack, so pressing back in the target does not
      // return here.
      finish();
   }
}
