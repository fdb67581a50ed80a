/*
 * Runs one suite against the Boys and Girls tabs. Each parameter row gives the screen, its table,
 * the detail screen a tap opens, the suffix that forms the "name_" and "meaning_" extra keys, and
 * the default row colour. Before each test the screen is set up and its names list found. The
 * tests compare drawn rows with rows read straight from the table, and check prefix search,
 * apostrophe refusal, the letter index, the screens a tap opens, and the Back and Exit dialog.
 */
package com.ralrimex.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Boys and Girls tabs. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListScreenTest extends AppTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
	public static Collection<Object[]> screens() {
		return Arrays.asList(new Object[][] {
				{ Boys_Activity.class, "boysname", Boys_Detail_Activity.class, "boy", "#003756" },
				{ Girls_Activity.class, "girlsname", Girls_Detail_Activity.class, "girl", "#560031" } });
	}

	final Class<? extends Activity> screen;
	final String table;
	final Class<? extends Activity> detail;
	final String extra;
	final String defaultColor;
	Activity activity;
	ListView names;

	public ListScreenTest(Class<? extends Activity> screen, String table, Class<? extends Activity> detail,
			String extra, String defaultColor) {
		this.screen = screen;
		this.table = table;
		this.detail = detail;
		this.extra = extra;
		this.defaultColor = defaultColor;
	}

	@Before
	public void open() {
		activity = Robolectric.buildActivity(screen).setup().get();
		names = (ListView) activity.findViewById(R.id.ListView01);
	}

	void type(String text) {
		((EditText) activity.findViewById(R.id.search)).setText(text);
	}

	@Test
	public void listsTheFirst361NamesWithCutMeanings() {
		assertEquals(361, names.getAdapter().getCount());
		for (int bid = 1; bid <= 361; bid++) {
			String[] r = row(table, bid);
			// Builds the expected row the same way the screen does: a meaning longer than 10
			// characters keeps its first 9 plus "...", and every "~" becomes "'".
			String meaning = r[1].length() > 10 ? r[1].substring(0, 9) + "..." : r[1];
			assertEquals((r[0] + "  (" + meaning + ")").replace("~", "'"), rowView(names, bid - 1).getText().toString());
		}
		assertEquals(Color.parseColor(defaultColor), rowView(names, 0).getCurrentTextColor());
	}

	@Test
	public void searchFiltersByPrefixAndAnEmptyBoxRestoresTheList() {
		type("ya");
		// More than one match makes sure the prefix check runs over real results. The lower-case
		// "ya" must still match names starting "Ya".
		assertTrue(names.getAdapter().getCount() > 1);
		for (int i = 0; i < names.getAdapter().getCount(); i++) {
			String shown = rowView(names, i).getText().toString();
			assertTrue(shown, shown.startsWith("Ya"));
			assertTrue(shown, shown.endsWith(")") && shown.contains("  ("));
		}
		type("");
		assertEquals(361, names.getAdapter().getCount());
	}

	@Test
	public void anApostropheIsRefused() {
		type("Sa'");
		assertEquals("Special Character not allowed", ShadowToast.getTextOfLatestToast());
		// The refused input leaves the full 361 rows in place.
		assertEquals(361, names.getAdapter().getCount());
	}

	@Test
	public void indexShowsAndHidesAndALetterFilters() {
		ListView index = (ListView) activity.findViewById(R.id.listView1);
		View button = activity.findViewById(R.id.index);
		button.performClick();
		assertEquals(View.VISIBLE, index.getVisibility());
		assertEquals(R.drawable.index_aclick, shadowOf(button.getBackground()).getCreatedFromResId());
		// Position 12 of alphabets is "M", counting A as 0.
		index.performItemClick(null, 12, 0);
		assertTrue(names.getAdapter().getCount() > 0);
		for (int i = 0; i < names.getAdapter().getCount(); i++) {
			assertTrue(rowView(names, i).getText().toString().startsWith("M"));
		}
		button.performClick();
		assertEquals(View.GONE, index.getVisibility());
		assertEquals(R.drawable.index_a, shadowOf(button.getBackground()).getCreatedFromResId());
	}

	@Test
	public void settingsAndATappedNameOpenTheirScreens() {
		activity.findViewById(R.id.stng).performClick();
		assertEquals(Names_Settings_Activity.class.getName(), started(activity).getComponent().getClassName());
		type("Zu");
		String shown = rowView(names, 0).getText().toString();
		names.performItemClick(null, 0, 0);
		Intent opened = started(activity);
		assertEquals(detail.getName(), opened.getComponent().getClassName());
		// The name extra is the text before the double space; the meaning extra keeps its
		// parentheses and any "...".
		assertEquals(shown.split("  ")[0], opened.getStringExtra("name_" + extra));
		assertEquals(shown.split("  ")[1], opened.getStringExtra("meaning_" + extra));
		assertEquals(shown.split("  ")[0], text(Robolectric.buildActivity(detail, opened).setup().get(), R.id.textView1));
	}

	@Test
	public void backClearsTheSearchAndExitFinishes() {
		type("Zu");
		// onKeyDown is called directly, which sends the key straight to the screen's handler.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("", ((EditText) activity.findViewById(R.id.search)).getText().toString());
		assertEquals(361, names.getAdapter().getCount());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The exit dialog's button is found by its label inside the dialog's view tree.
		button(dialog.getWindow().getDecorView(), "Exit").performClick();
		assertTrue(activity.isFinishing());
	}
}
