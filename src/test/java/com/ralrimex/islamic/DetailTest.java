/*
 * Runs one suite against both the boy and girl detail screens. Each parameter row gives the screen
 * class, its table, the intent extra key, the last bid, the favourite flag the screen records, a
 * stored name containing "~", and the default name and meaning colours. Each test opens the screen
 * with only a name in its intent, then checks what it shows, how next and previous move through
 * table rows and hide at the ends, and how the favourite button fills Favourite_Activity's static
 * lists.
 */
package com.ralrimex.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The boy and girl detail screens. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DetailTest extends AppTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
	public static Collection<Object[]> screens() {
		// "{1}" names each run after its table. The numbers 1644 and 1886 are the bids at which
		// the next button is expected to hide.
		return Arrays.asList(new Object[][] {
				{ Boys_Detail_Activity.class, "boysname", "name_boy", 1644, "true", "Ja~far", "#003756", "#00B1FF" },
				{ Girls_Detail_Activity.class, "girlsname", "name_girl", 1886, "false", "A~isha", "#560031", "#FF00B7" } });
	}

	final Class<? extends Activity> screen;
	final String table;
	final String extra;
	final int last;
	final String flag;
	final String apostropheName;
	final String nameColor;
	final String meaningColor;

	public DetailTest(Class<? extends Activity> screen, String table, String extra, int last, String flag,
			String apostropheName, String nameColor, String meaningColor) {
		this.screen = screen;
		this.table = table;
		this.extra = extra;
		this.last = last;
		this.flag = flag;
		this.apostropheName = apostropheName;
		this.nameColor = nameColor;
		this.meaningColor = meaningColor;
	}

	Activity open(String name) {
		// The intent carries only the name; the screen looks up the rest itself.
		return Robolectric.buildActivity(screen, new Intent().putExtra(extra, name)).setup().get();
	}

	Activity openRow(int bid) {
		// Opens the screen by the stored name of row bid, "~" included.
		return open(row(table, bid)[0]);
	}

	static void assertShows(String[] row, Activity detail) {
		// Stored "~" must appear as "'" on screen.
		assertEquals(row[0].replace("~", "'"), text(detail, R.id.textView1));
		assertEquals(row[1].replace("~", "'"), text(detail, R.id.textView2));
	}

	static int visibility(Activity detail, int id) {
		return detail.findViewById(id).getVisibility();
	}

	@Test
	public void showsTheNameAndMeaningWithApostrophesInTheDefaultColours() {
		Activity detail = open(apostropheName);
		assertEquals(apostropheName.replace("~", "'"), text(detail, R.id.textView1));
		// The name given with a real apostrophe must display the same as the "~" form.
		assertEquals(apostropheName.replace("~", "'"), text(open(apostropheName.replace("~", "'")), R.id.textView1));
		assertEquals(Color.parseColor(nameColor), ((TextView) detail.findViewById(R.id.textView1)).getCurrentTextColor());
		assertEquals(Color.parseColor(meaningColor), ((TextView) detail.findViewById(R.id.textView2)).getCurrentTextColor());
		detail.findViewById(R.id.back).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void nextStepsToTheLastRowAndHidesThere() {
		// Starting one row before the end checks both the step onto the last row and the step back
		// off it.
		Activity detail = openRow(last - 1);
		assertEquals(View.VISIBLE, visibility(detail, R.id.next));
		detail.findViewById(R.id.next).performClick();
		assertShows(row(table, last), detail);
		assertEquals(View.GONE, visibility(detail, R.id.next));
		detail.findViewById(R.id.prev).performClick();
		assertShows(row(table, last - 1), detail);
		assertEquals(View.VISIBLE, visibility(detail, R.id.next));
		// Opening straight at the last row also hides next, not only arriving there by stepping.
		assertEquals(View.GONE, visibility(openRow(last), R.id.next));
	}

	@Test
	public void previousStepsToTheFirstRowAndHidesThere() {
		Activity detail = openRow(2);
		detail.findViewById(R.id.prev).performClick();
		assertShows(row(table, 1), detail);
		assertEquals(View.GONE, visibility(detail, R.id.prev));
		detail.findViewById(R.id.next).performClick();
		assertShows(row(table, 2), detail);
		assertEquals(View.VISIBLE, visibility(detail, R.id.prev));
		// Row 1 opened directly hides previous, just as stepping down to it does.
		assertEquals(View.GONE, visibility(openRow(1), R.id.prev));
	}

	@Test
	public void favoriteAddsTheShownNameOnce() {
		Activity detail = open(apostropheName);
		String shown = apostropheName.replace("~", "'");
		detail.findViewById(R.id.favorite).performClick();
		assertEquals(shown + " added into Favorites Successfully", ShadowToast.getTextOfLatestToast());
		// A second tap on the same name must not add it again and only shows the "Already Added"
		// toast.
		detail.findViewById(R.id.favorite).performClick();
		assertEquals(shown + " Already Added in Favorites", ShadowToast.getTextOfLatestToast());
		detail.findViewById(R.id.next).performClick();
		detail.findViewById(R.id.favorite).performClick();
		// After stepping to the next row, its name is appended, giving two names and two flags
		// from this screen, "true" for the boy screen and "false" for the girl screen.
		assertEquals(Arrays.asList(shown, text(detail, R.id.textView1)), Favourite_Activity.favouriteNames);
		assertEquals(Arrays.asList(flag, flag), Favourite_Activity.boyFlags);
	}
}
