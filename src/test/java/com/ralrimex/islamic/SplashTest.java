/*
 * Checks the launch screen against a real copy of the bundled NameSearch.db. The first test wants
 * the asset copied byte for byte during setup, then the tab screen started by a timer and the
 * splash finished afterwards. The second wants an existing file left untouched, and the third
 * wants nothing started once the splash is destroyed early.
 */
package com.ralrimex.islamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash copies the database and starts the tab screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTest {

	/** Each test here starts its own splash. */
	@Override
	public void startAsTheLauncherDoes() {
	}

	/**
	 * Where the app keeps its database copy: the file the splash writes to and the one each test
	 * reads back.
	 */
	static File copied() {
		return RuntimeEnvironment.getApplication().getDatabasePath("NameSearch.db");
	}

	@Test
	public void splashCopiesTheDatabaseThenStartsTheTabScreen() throws Exception {
		// Removes any earlier copy so this splash has to copy the asset afresh instead of keeping
		// an existing file.
		copied().delete();
		mainSplash splash = Robolectric.buildActivity(mainSplash.class).setup().get();
		try (InputStream asset = splash.getAssets().open("NameSearch.db")) {
			// Compared straight after setup, before any idling, so the copy must happen during
			// setup itself.
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copied().toPath()));
		}
		// The null after idle(1900) and the intent after idle(200) more place the timer between
		// those two points.
		idle(1900);
		assertNull(started(splash));
		idle(200);
		Intent next = started(splash);
		assertEquals(Main_Activity.class.getName(), next.getComponent().getClassName());
		// The splash is expected to finish only after it has started the next screen.
		idle(600);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashLeavesAnExistingCopyAlone() throws Exception {
		// The database folder may not exist yet in a fresh test app, and the write below would
		// fail without it.
		copied().getParentFile().mkdirs();
		Files.write(copied().toPath(), new byte[] { 1, 2, 3 });
		Robolectric.buildActivity(mainSplash.class).setup();
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(copied().toPath()));
	}

	@Test
	public void splashLeftEarlyStartsNothing() {
		ActivityController<mainSplash> splash = Robolectric.buildActivity(mainSplash.class).setup();
		// Torn down long before the timer; idle(3000) then runs well past it, and no start must
		// appear.
		splash.pause().stop().destroy();
		idle(3000);
		assertNull(started(splash.get()));
	}
}
