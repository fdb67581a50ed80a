/*
 * Base for the Robolectric screen tests. Before each test it empties the static favourite lists
 * and runs mainSplash through setup, so NameSearch.db is in the app's database folder. Its helpers
 * run the main looper, read the next started intent, read table rows straight from the database,
 * draw list rows, and search view trees for a button by label.
 */
package com.ralrimex.islamic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: the database as the splash copies it, and reading screens. */
public abstract class AppTest {

	@Before
	public void startAsTheLauncherDoes() {
		// These static lists live on across tests in one JVM, so without clearing them favourites
		// would carry over between tests.
		Favourite_Activity.favouriteNames.clear();
		Favourite_Activity.boyFlags.clear();
		Robolectric.buildActivity(mainSplash.class).setup();
	}

	static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Row bid of a table as { bname, bvalue }. */
	static String[] row(String table, int bid) {
		// Opened read-only at the same path Girls_Activity uses through openOrCreateDatabase.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("NameSearch.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT bname, bvalue FROM " + table + " WHERE bid = ?", new String[] { "" + bid });
		c.moveToFirst();
		String[] r = { c.getString(0), c.getString(1) };
		c.close();
		db.close();
		return r;
	}

	static TextView rowView(ListView list, int position) {
		// Passing a null convertView makes the adapter draw a fresh row view.
		return (TextView) list.getAdapter().getView(position, null, list);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Depth-first search in child order; returns the first Button whose text equals label, or null
	 * if there is none.
	 */
	static Button button(View root, String label) {
		if (root instanceof Button && ((Button) root).getText().toString().equals(label)) {
			return (Button) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				Button b = button(((ViewGroup) root).getChildAt(i), label);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
