/*
 * Runs the launch the way the launcher would, with no assertions, only a printout. It builds the
 * splash, lets the main looper run past the splash timer, and takes the intent the splash started.
 * It then builds the tab screen from that intent and prints which tab opened and the rows its list
 * shows.
 */
package com.ralrimex.islamic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as the launcher does it: the splash, its 2 s timer, then the tab screen.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		mainSplash splash = Robolectric.buildActivity(mainSplash.class).setup().get();
		// Three seconds covers the splash's 2 s timer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Main_Activity main = Robolectric.buildActivity(Main_Activity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("Current tab: " + Main_Activity.tabHost.getCurrentTab() + " ("
				+ main.getLocalActivityManager().getCurrentActivity().getClass().getSimpleName() + ")");
		// The list belongs to the activity hosted inside the current tab, so it is looked up there
		// and not on the tab screen.
		ListView list = (ListView) main.getLocalActivityManager().getCurrentActivity().findViewById(R.id.ListView01);
		// getChildCount counts only the rows the ListView has laid out, so this prints what is on
		// screen, not every adapter item.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
		}
	}
}
