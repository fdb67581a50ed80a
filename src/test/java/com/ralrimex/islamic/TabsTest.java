/*
 * Checks the tab screen: four tabs, opening on tab 1 with Boys_Activity. Switching tabs through
 * the static Main_Activity.tabHost changes the hosted activity and moves the highlight with it.
 * Pressing Back on tab 0 or 3 returns to tab 1.
 */
package com.ralrimex.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.TabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tab screen, its highlight, and Back on Home and Favourites. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest extends AppTest {

	/**
	 * Returns the index of the one tab whose background is a ColorDrawable in #DD19677F, or -1 if
	 * none is.
	 */
	static int highlighted(TabWidget tabs) {
		int found = -1;
		for (int i = 0; i < tabs.getChildCount(); i++) {
			if (tabs.getChildAt(i).getBackground() instanceof ColorDrawable) {
				// A second tab with a ColorDrawable background hits this assertion, so two
				// highlights fail the test.
				assertEquals(-1, found);
				assertEquals(Color.parseColor("#DD19677F"), ((ColorDrawable) tabs.getChildAt(i).getBackground()).getColor());
				found = i;
			}
		}
		return found;
	}

	@Test
	public void tabScreenOpensOnBoysAndHighlightFollowsTheTab() {
		Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
		assertEquals(4, main.getTabWidget().getTabCount());
		assertEquals(1, Main_Activity.tabHost.getCurrentTab());
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof Boys_Activity);
		assertEquals(1, highlighted(main.getTabWidget()));
		// The static tabHost belongs to the Main_Activity built above, so setting its tab changes
		// what main hosts.
		Main_Activity.tabHost.setCurrentTab(2);
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof Girls_Activity);
		assertEquals(2, highlighted(main.getTabWidget()));
	}

	@Test
	public void backOnHomeOrFavouritesReturnsToBoys() {
		Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
		// Tabs 0 and 3 are each checked from their own tab, since each Back press has already
		// switched to tab 1.
		for (int tab : new int[] { 0, 3 }) {
			Main_Activity.tabHost.setCurrentTab(tab);
			Activity current = main.getLocalActivityManager().getCurrentActivity();
			// true means the tab's activity handled Back itself, instead of leaving it to close
			// the screen.
			assertTrue(current.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertEquals(1, Main_Activity.tabHost.getCurrentTab());
			assertEquals(1, highlighted(main.getTabWidget()));
		}
	}
}
