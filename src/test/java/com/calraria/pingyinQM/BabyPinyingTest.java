/*
 * Tests start the BabyPinying activity under Robolectric and check its behaviour only through log
 * output: ad calls appear under the tag WindPPUtil as the method name followed by its bracketed
 * arguments, and sound changes appear under cocos2dcpp. Every check goes through logs, which
 * clears the buffer after each read, so each test first calls it once to throw away what setup
 * wrote.
 */
package com.calraria.pingyinQM;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.stream.Collectors;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BabyPinyingTest {
	/**
	 * Idles the main looper before reading, so posted work has logged by then. Clearing afterwards
	 * means each call returns only messages newer than the last call, or "" if there are none.
	 */
	static String logs(String tag) {
		shadowOf(getMainLooper()).idle();
		String s = ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining(";"));
		ShadowLog.clear();
		return s;
	}

	@Test
	public void launchShowsGameViewAndInitsAds() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Starts whatever activity the manifest names as launcher, so the next assertion checks
		// the manifest entry as well as the class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity a = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		assertTrue(a instanceof BabyPinying);
		assertTrue(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// Init's arguments are logged in call order: app id, banner, interstitial and splash ids,
		// then the int.
		assertTrue(logs("WindPPUtil").contains(
				"Init[YOUR_QQ_APP_ID, YOUR_BANNER_ID, YOUR_INTERSTITIAL_ID, YOUR_SPLASH_ID, 20190317]"));
	}

	@Test
	public void backAsksBeforeExit() {
		BabyPinying a = Robolectric.buildActivity(BabyPinying.class).setup().get();
		a.onBackPressed();
		// Back shows a confirmation dialog instead of finishing straight away.
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		ImageView icon = d.findViewById(android.R.id.icon);
		assertEquals(R.drawable.icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// Cancel must leave the activity running. The idle lets the click's effects run before
		// isFinishing is checked.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(a.isFinishing());
		a.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void gameMessagesDriveTheBanner() {
		Robolectric.buildActivity(BabyPinying.class).setup();
		logs("WindPPUtil");
		// Message 5 both processes ads and shows the banner, in that order. 1001 hides the banner,
		// 1002 shows it, and 1003 logs nothing.
		BabyPinying.info(5);
		assertEquals("ProcessAd[];HidBanner[false]", logs("WindPPUtil"));
		BabyPinying.info(1001);
		assertEquals("HidBanner[true]", logs("WindPPUtil"));
		BabyPinying.info(1002);
		assertEquals("HidBanner[false]", logs("WindPPUtil"));
		BabyPinying.info(1003);
		assertEquals("", logs("WindPPUtil"));
	}

	@Test
	public void soundFollowsPauseAndResumeAfterTheFirst() {
		ActivityController<BabyPinying> c = Robolectric.buildActivity(BabyPinying.class).setup();
		// After message 1000, the first pause logs nothing, but the resume and pause that follow
		// log the sound state.
		BabyPinying.info(1000);
		logs("cocos2dcpp");
		c.pause();
		assertEquals("", logs("cocos2dcpp"));
		c.resume();
		assertEquals("sound on", logs("cocos2dcpp"));
		c.pause();
		assertEquals("sound off", logs("cocos2dcpp"));
	}

	@Test
	public void permissionResultsReachTheAdSdk() {
		BabyPinying a = Robolectric.buildActivity(BabyPinying.class).setup().get();
		logs("WindPPUtil");
		// Code 7, the permission array and the grant array are all passed on unchanged.
		a.onRequestPermissionsResult(7, new String[] {"android.permission.CAMERA"}, new int[] {0});
		assertEquals("onRequestPermissionsResult[7, [android.permission.CAMERA], [0]]", logs("WindPPUtil"));
	}
}
