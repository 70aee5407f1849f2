// Stand-in for the ad SDK: shows no ads, logs each call with its arguments other than the activity.
package com.pp.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import java.util.Arrays;

public class WindPPUtil {
	private static void log(String name, Object... args) {
		Log.i("WindPPUtil", name + Arrays.deepToString(args));
	}

	public static void Init(Activity activity, String appId, String banner, String interstitial, String splash, int id) {
		log("Init", appId, banner, interstitial, splash, id);
	}

	public static void LogOnOff(boolean on) { log("LogOnOff", on); }

	public static void BannerFull(boolean full) { log("BannerFull", full); }

	public static void SplashInitBanner(Activity activity) { log("SplashInitBanner"); }

	public static void ProcessAd(Activity activity) { log("ProcessAd"); }

	public static void HidBanner(boolean hide) { log("HidBanner", hide); }

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
		log("onRequestPermissionsResult", requestCode, permissions, grantResults);
	}

	public static String getUMengName(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static void dialog(final Activity activity, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle("Exit the game?")
				.setPositiveButton(android.R.string.ok, (d, w) -> activity.finish())
				.setNegativeButton(android.R.string.cancel, null).show();
	}
}
