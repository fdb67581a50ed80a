/*
 * Tests the Favourites tab. addFavourites stores Ja'far from the boy detail screen and Aabida from
 * the girl detail screen through their favourite buttons, in that order. The tests read the rows
 * the list draws, tap them to find which detail screen and name open, long-press to delete with a
 * confirm dialog, clear the list, and check the "No Favorites Added Yet" placeholder. Favourites
 * must come back even after the static lists are emptied and the screen is recreated.
 */
package com.ralrimex.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Favourites tab. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTest {

	static void addFavourites() {
		Robolectric.buildActivity(Boys_Detail_Activity.class, new Intent().putExtra("name_boy", "Ja~far")).setup().get()
				.findViewById(R.id.favorite).performClick();
		Robolectric.buildActivity(Girls_Detail_Activity.class, new Intent().putExtra("name_girl", "Aabida")).setup().get()
				.findViewById(R.id.favorite).performClick();
	}

	static ListView list(Favourite_Activity favourites) {
		return (ListView) favourites.findViewById(R.id.listViewfav);
	}

	static String[] rows(Favourite_Activity favourites) {
		String[] rows = new String[list(favourites).getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = rowView(list(favourites), i).getText().toString();
		}
		return rows;
	}

	static void answer(int button) {
		// Presses a button on the newest AlertDialog, then idles so any work the button posts has
		// run before the next assertion.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle(0);
	}

	/** Holds a finger on a row past the long-press time, then lifts it. */
	static void longPress(Favourite_Activity favourites, int position) {
		// The first idle lets the list lay out so getChildAt finds a row. Child index equals list
		// position only while the list is scrolled to the top.
		idle(0);
		View row = list(favourites).getChildAt(position);
		// One pixel in from the row's left edge and halfway down it, so the touch lands inside
		// that row.
		float x = row.getLeft() + 1, y = row.getTop() + row.getHeight() / 2f;
		list(favourites).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// Holding for 1000 ms outlasts the long-press timeout, so the long press fires during this
		// idle, before the finger lifts.
		idle(1000);
		list(favourites).dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0));
		idle(0);
	}

	/** Taps a row and opens the detail screen it asks for: "shown name/screen". */
	static String openedName(Favourite_Activity favourites, int position) throws Exception {
		list(favourites).performItemClick(null, position, 0);
		Intent opened = started(favourites);
		// The started intent names the detail class, and that activity is built with the same
		// intent so it receives the same extras. getShortClassName is relative to the package,
		// giving e.g. "Ja'far/.Boys_Detail_Activity".
		Class<? extends Activity> detail = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
		return text(Robolectric.buildActivity(detail, opened).setup().get(), R.id.textView1) + "/"
				+ opened.getComponent().getShortClassName();
	}

	@Test
	public void listsTheSavedNamesAndATapOpensTheirDetail() throws Exception {
		addFavourites();
		Favourite_Activity favourites = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		assertEquals(Arrays.asList("Ja'far", "Aabida"), Arrays.asList(rows(favourites)));
		assertEquals("Ja'far/.Boys_Detail_Activity", openedName(favourites, 0));
		assertEquals("Aabida/.Girls_Detail_Activity", openedName(favourites, 1));
	}

	@Test
	public void longPressDeletesOneAndClearEmptiesTheList() throws Exception {
		addFavourites();
		Favourite_Activity favourites = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		longPress(favourites, 0);
		// A long press must not also count as a tap that opens a detail screen.
		assertNull(started(favourites));
		// Cancelling the delete keeps both rows.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, rows(favourites).length);
		longPress(favourites, 0);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Aabida"), Arrays.asList(rows(favourites)));
		assertEquals("Aabida/.Girls_Detail_Activity", openedName(favourites, 0));
		favourites.findViewById(R.id.clear).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("No Favorites Added Yet"), Arrays.asList(rows(favourites)));
		assertEquals(Collections.emptyList(), Favourite_Activity.boyFlags);
		// With nothing left, a long press on the placeholder must not raise a new dialog, so the
		// newest dialog stays the same object.
		AlertDialog clear = ShadowAlertDialog.getLatestAlertDialog();
		longPress(favourites, 0);
		assertSame(clear, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void thePlaceholderAfterTheLastDeleteHasNothingToDelete() {
		addFavourites();
		ActivityController<Favourite_Activity> favourites = Robolectric.buildActivity(Favourite_Activity.class).setup();
		for (int i = 0; i < 2; i++) {
			longPress(favourites.get(), 0);
			answer(DialogInterface.BUTTON_POSITIVE);
		}
		// Pausing and resuming rebuilds the list after both deletes, which must give the
		// placeholder, not an empty list.
		favourites.pause().resume();
		assertEquals(Arrays.asList("No Favorites Added Yet"), Arrays.asList(rows(favourites.get())));
		AlertDialog deleted = ShadowAlertDialog.getLatestAlertDialog();
		longPress(favourites.get(), 0);
		assertSame(deleted, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void theListSurvivesTheScreenBeingDestroyedAndCreatedAgain() throws Exception {
		addFavourites();
		ActivityController<Favourite_Activity> first = Robolectric.buildActivity(Favourite_Activity.class).setup();
		first.pause().stop().destroy();
		// Emptying the static lists after destroy means the rows below can only come from what the
		// screen stored elsewhere.
		Favourite_Activity.favouriteNames.clear();
		Favourite_Activity.boyFlags.clear();
		Favourite_Activity again = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		assertEquals(Arrays.asList("Ja'far", "Aabida"), Arrays.asList(rows(again)));
		assertEquals("Aabida/.Girls_Detail_Activity", openedName(again, 1));
	}

	@Test
	public void withNoFavouritesThePlaceholderOpensNothingAndClearAsksNothing() {
		Favourite_Activity favourites = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		assertEquals(Arrays.asList("No Favorites Added Yet"), Arrays.asList(rows(favourites)));
		// With no favourites, tapping the placeholder opens nothing and Clear shows no dialog at
		// all.
		list(favourites).performItemClick(null, 0, 0);
		assertNull(started(favourites));
		favourites.findViewById(R.id.clear).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
