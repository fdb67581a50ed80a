/*
 * Tests the settings screen and where its choices take effect. choose taps a settings row by
 * position, picks an entry in the single-choice dialog that opens, and presses OK or Cancel. Rows
 * 1, 2 and 3 save size, fontFace and fontColor, and rows 5, 6 and 7 save subsize, subfontFace and
 * subfontColor. The last test checks that the list rows and the detail name use the first set, and
 * the detail meaning uses the second.
 */
package com.ralrimex.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen, and its choices on the list and detail screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

	Names_Settings_Activity settings;
	SharedPreferences prefs;

	@Before
	public void open() {
		settings = Robolectric.buildActivity(Names_Settings_Activity.class).setup().get();
		prefs = settings.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);
	}

	/** Taps a settings row, picks an entry in its dialog and presses a button; returns the row. */
	View choose(int position, String entry, int button) {
		ListView list = (ListView) settings.findViewById(R.id.SettingsList);
		// The row is drawn before the tap so the caller can read the label it shows once the
		// choice is made.
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 0; i < dialog.getListView().getCount(); i++) {
			// An entry of null matches nothing, which opens the dialog without picking anything.
			if (dialog.getListView().getItemAtPosition(i).equals(entry)) {
				shadowOf(dialog).clickOnItem(i);
			}
		}
		dialog.getButton(button).performClick();
		idle(0);
		return row;
	}

	String chooseAndShow(int position, String entry) {
		return ((TextView) choose(position, entry, DialogInterface.BUTTON_POSITIVE).findViewById(R.id.textViewChanging))
				.getText().toString();
	}

	@Test
	public void eachRowSavesItsChoiceOnOkAndCancelSavesNothing() {
		// Each row shows its saved choice in brackets, e.g. "[30]".
		assertEquals("[30]", chooseAndShow(1, "30"));
		assertEquals("[TIMES]", chooseAndShow(2, "TIMES"));
		assertEquals("[Gray]", chooseAndShow(3, "Gray"));
		assertEquals("[35]", chooseAndShow(5, "35"));
		assertEquals("[NINA]", chooseAndShow(6, "NINA"));
		assertEquals("[Red]", chooseAndShow(7, "Red"));
		// A TreeMap sorts the keys, so the printed map does not depend on the preferences' own
		// order.
		Map<String, ?> saved = new TreeMap<>(prefs.getAll());
		assertEquals("{fontColor=Gray, fontFace=TIMES, size=30, subfontColor=Red, subfontFace=NINA, subsize=35}", saved.toString());
		choose(1, "50", DialogInterface.BUTTON_NEGATIVE);
		choose(7, "Blue", DialogInterface.BUTTON_NEGATIVE);
		// Cancel after picking 50 or Blue leaves the saved map unchanged.
		assertEquals(saved, new TreeMap<>(prefs.getAll()));
		choose(1, null, DialogInterface.BUTTON_NEGATIVE);
		// Reopening row 1 still checks 30, the saved value, not the cancelled 50.
		assertEquals("30", ShadowAlertDialog.getLatestAlertDialog().getListView()
				.getItemAtPosition(ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition()));
	}

	@Test
	public void resetWritesTheDefaultsAndDoneCloses() {
		chooseAndShow(1, "30");
		chooseAndShow(7, "Red");
		settings.findViewById(R.id.ButtonReset).performClick();
		// Reset writes size 25, subsize 20, ARIAL faces and Default colours for every key.
		assertEquals("{fontColor=Default, fontFace=ARIAL, size=25, subfontColor=Default, subfontFace=ARIAL, subsize=20}",
				new TreeMap<>(prefs.getAll()).toString());
		ListView list = (ListView) settings.findViewById(R.id.SettingsList);
		assertEquals("[25]", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.textViewChanging)).getText());
		settings.findViewById(R.id.buttonDone).performClick();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void chosenSizeColourAndFontShowOnTheListAndDetailScreens() {
		chooseAndShow(1, "30");
		chooseAndShow(2, "TIMES");
		chooseAndShow(3, "Gray");
		chooseAndShow(5, "35");
		chooseAndShow(7, "Gray");
		// getTextSize reports pixels, so 30 sp is converted with the same display metrics.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, settings.getResources().getDisplayMetrics());
		// Built from the same asset paths the screens use, so they can be compared with the
		// typefaces the rows carry.
		Typeface times = Typeface.createFromAsset(settings.getAssets(), "Fonts/TIMES.TTF");
		Typeface arial = Typeface.createFromAsset(settings.getAssets(), "Fonts/ARIAL.TTF");
		for (Class<? extends Activity> screen : new Class[] { Boys_Activity.class, Girls_Activity.class }) {
			ListView names = (ListView) Robolectric.buildActivity(screen).setup().get().findViewById(R.id.ListView01);
			TextView row = rowView(names, 0);
			assertEquals(Color.GRAY, row.getCurrentTextColor());
			assertEquals(size, row.getTextSize(), 0.01);
			assertEquals(times, row.getTypeface());
			assertNotEquals(arial, row.getTypeface());
		}
		Activity boy = Robolectric.buildActivity(Boys_Detail_Activity.class, new Intent().putExtra("name_boy", "Aabid")).setup().get();
		Activity girl = Robolectric.buildActivity(Girls_Detail_Activity.class, new Intent().putExtra("name_girl", "Aabida")).setup().get();
		for (Activity detail : new Activity[] { boy, girl }) {
			TextView name = (TextView) detail.findViewById(R.id.textView1);
			TextView meaning = (TextView) detail.findViewById(R.id.textView2);
			assertEquals(Color.GRAY, name.getCurrentTextColor());
			assertEquals(Color.GRAY, meaning.getCurrentTextColor());
			assertEquals(size, name.getTextSize(), 0.01);
			assertEquals(times, name.getTypeface());
			// No sub font was chosen, so the meaning keeps ARIAL while the name uses TIMES.
			assertEquals(arial, meaning.getTypeface());
			// Text size scales linearly with sp, so 35 sp in pixels is 35/30 of the 30 sp size.
			assertEquals(35 * size / 30, meaning.getTextSize(), 0.01);
		}
	}
}
