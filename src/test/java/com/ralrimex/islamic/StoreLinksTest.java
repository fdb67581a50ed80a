/*
 * Clicks the links on the Home and About screens and calls Boys_Activity.goToApps, checking the
 * intent each one sends. By default every start is recorded. After onlyBrowserFor, a start with no
 * matching handler fails instead, and the screen is expected to fall back to a web address or show
 * the "No Application Found to open link" toast.
 */
package com.ralrimex.islamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Home and About screens, and the Boys tab's goToApps: what they open. */
@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest extends AppTest {

	/**
	 * Checks that the intent is a VIEW of exactly this address; any change in scheme or query
	 * fails the test.
	 */
	static void view(String url, Intent sent) {
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		assertEquals(url, sent.getDataString());
	}

	/** From here on, an intent that nothing handles throws, as on a device. */
	static void onlyBrowserFor(String url) {
		// Turned on first, so that from here any intent without a registered handler fails to
		// start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With null, no handler is registered at all, so every link fails. With a url, only a VIEW
		// of exactly that address resolves.
		if (url != null) {
			ResolveInfo browser = new ResolveInfo();
			browser.activityInfo = new ActivityInfo();
			browser.activityInfo.packageName = "browser";
			browser.activityInfo.name = "Browser";
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
					.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
		}
	}

	@Test
	public void homeOpensAboutAndTheStorePage() {
		// Without onlyBrowserFor, every start succeeds and is recorded, so the click results can
		// be read in order.
		Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.aboutus).performClick();
		assertEquals(About_Us_Activity.class.getName(), started(home).getComponent().getClassName());
		home.findViewById(R.id.moreApps).performClick();
		view("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=en", started(home));
	}

	@Test
	public void homeSaysSoWhenNothingOpensTheStore() {
		Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		// Nothing resolves now, so the store click must not start anything and must show the toast
		// instead.
		onlyBrowserFor(null);
		home.findViewById(R.id.moreApps).performClick();
		assertNull(started(home));
		assertEquals("No Application Found to open link", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutOpensSignUpMailAndStoreListing() {
		About_Us_Activity about = Robolectric.buildActivity(About_Us_Activity.class).setup().get();
		about.findViewById(R.id.txt_registerformoreapps).performClick();
		view("http://www.apps.example/User/SignUp.aspx", started(about));
		about.findViewById(R.id.about_TextView03).performClick();
		// The mail link goes through a chooser; the mail intent itself travels inside it as
		// EXTRA_INTENT.
		Intent chooser = started(about);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "support@apps.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		about.rateApp();
		view("market://details?id=com.example.ralrimex.app", started(about));
	}

	@Test
	public void rateAppFallsBackToTheWebThenToAToast() {
		About_Us_Activity about = Robolectric.buildActivity(About_Us_Activity.class).setup().get();
		onlyBrowserFor("https://market.android.com/details?id=com.example.ralrimex.app");
		about.rateApp();
		view("https://market.android.com/details?id=com.example.ralrimex.app", started(about));
		// The sign-up address has no handler under this setup, so this click is expected to end in
		// the toast.
		about.findViewById(R.id.txt_registerformoreapps).performClick();
		assertNull(started(about));
		assertEquals("No Application Found to open link", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void goToAppsOpensThePublisherSearchOrAnAppsPage() {
		Boys_Activity boys = Robolectric.buildActivity(Boys_Activity.class).setup().get();
		// "zoxcell" is expected to open the publisher search, and a package name its details page.
		boys.goToApps("zoxcell");
		view("market://search?q=example-publisher-apps", started(boys));
		boys.goToApps("com.example.ralrimex.app");
		view("market://details?id=com.example.ralrimex.app", started(boys));
		onlyBrowserFor("https://market.android.com/search?q=example-publisher-apps");
		// With the capital Z the same search is expected, now through its web address, the only
		// one that resolves.
		boys.goToApps("Zoxcell");
		view("https://market.android.com/search?q=example-publisher-apps", started(boys));
		// The details link has no handler registered, so only the toast is expected.
		boys.goToApps("com.example.ralrimex.app");
		assertEquals("No Application Found to open link", ShadowToast.getTextOfLatestToast());
	}
}
