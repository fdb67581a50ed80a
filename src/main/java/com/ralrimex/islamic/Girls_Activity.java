/*
 * Shows girl names from the girlsname table of NameSearch.db in a list, filtered by a typed prefix
 * or a tapped index letter. The name field holds the rows on show. getAllGirlNames and Loadwords
 * replace it, and every replacement is followed by a fresh CustomAdapter, which reads name, size,
 * font and color when it draws each row. onResume reloads size, font and colour from shared
 * preferences before rebinding, so changes made on the settings screen show on return. Tapping a
 * row sends its name and meaning to Girls_Detail_Activity, and Back clears the search and asks
 * whether to exit.
 */
package com.ralrimex.islamic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists girl names from the girlsname table in NameSearch.db, with prefix search, an alphabet
 * index filter and display settings from shared preferences.
 */
public class Girls_Activity extends Activity {

	ListView names_listview;
	ListView index_listView;
	Button btnindex;
	/**
	 * The rows on screen, in "name  (meaning)" form. The adapter and the row click handler both
	 * index into this list by list position, so it must be replaced before the adapter is rebound.
	 */
	List<String> name;
	EditText edittext;
	Button setting;
	/**
	 * Row text size and colour; getSettings overwrites both each time the screen resumes.
	 */
	int size = 20;
	int color = 0;
	String colors;
	/**
	 * Stays null until getSettings loads a typeface from the assets.
	 */
	Typeface font = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boys);

		edittext = (EditText) findViewById(R.id.search);
		btnindex = (Button) findViewById(R.id.index);
		setting = (Button) findViewById(R.id.stng);
		setting.setBackgroundDrawable(getResources().getDrawable(R.drawable.setting_selector));
		names_listview = (ListView) findViewById(R.id.ListView01);
		index_listView = (ListView) findViewById(R.id.listView1);
		// The index list holds one row per letter of Names_MyApp_Activity.alphabets, so a tapped
		// position is also an index into that array.
		ArrayAdapter<String> adp = new ArrayAdapter<String>(getApplicationContext(), R.layout.abc, R.id.textalpha, Names_MyApp_Activity.alphabets);
		index_listView.setAdapter(adp);
		index_listView.setDivider(null);
		name = getAllGirlNames();
		names_listview.setAdapter(new CustomAdapter());
		names_listview.setDivider(getResources().getDrawable(R.drawable.blade));

		btnindex.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button's background follows the index list's visibility: index_aclick while
				// the list is shown, index_a while it is hidden.
				if (index_listView.isShown()) {
					index_listView.setVisibility(View.GONE);
					btnindex.setBackgroundResource(R.drawable.index_a);
				} else {
					index_listView.setVisibility(View.VISIBLE);
					btnindex.setBackgroundResource(R.drawable.index_aclick);
				}
			}
		});
		index_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// SQLite's LIKE ignores ASCII case, so the lower-cased letter still matches
				// capitalised names. Position 12 gives "m%", which matches rows such as "Maryam".
				name = Loadwords(Names_MyApp_Activity.alphabets[position].toLowerCase());
				names_listview.setAdapter(new CustomAdapter());
			}
		});
		setting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Girls_Activity.this, Names_Settings_Activity.class));
			}
		});
		names_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Rows look like "name  (meaning)", as in Boys_Activity.
				String[] nm = name.get(position).split("  ");
				// nm[0] is the text before the double space and nm[1] is the text after it,
				// parentheses and any "..." cut included. Apostrophes go back to "~", the form the
				// table stores, so "Ja'far" is sent as "Ja~far".
				Intent detailIntent = new Intent(getApplicationContext(), Girls_Detail_Activity.class);
				detailIntent.putExtra("name_girl", nm[0].replace("'", "~"));
				detailIntent.putExtra("meaning_girl", nm[1].replace("'", "~"));
				startActivity(detailIntent);
			}
		});
		edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A typed apostrophe only raises a toast; name keeps its old rows, so the list
				// does not change.
				if (s.toString().contains("'")) {
					Toast.makeText(getApplicationContext(), "Special Character not allowed", Toast.LENGTH_SHORT).show();
				} else if (s.length() > 0) {
					name = Loadwords(s.toString());
				} else {
					name = getAllGirlNames();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// afterTextChanged runs after onTextChanged, so the new adapter already sees the
				// updated name list.
				names_listview.setAdapter(new CustomAdapter());
			}
		});
	}

	/**
	 * The first 361 rows of girlsname, each as "name  (meaning)" with meanings over 10
	 * characters cut to 9 and "...".
	 */
	public List<String> getAllGirlNames() {
		// Opens NameSearch.db from the app's database folder, where copyDatabase writes it, and
		// creates an empty database there if the file is missing.
		SQLiteDatabase db = openOrCreateDatabase("NameSearch.db", Context.MODE_PRIVATE, null);
		List<String> nameList = new ArrayList<String>();
		// "LIMIT 0, 361" means offset 0 and at most 361 rows. There is no ORDER BY, so the rows
		// come in the table's own order.
		Cursor cr = db.rawQuery("SELECT *  FROM girlsname LIMIT 0, 361 ", null);
		for (cr.moveToFirst(); !cr.isAfterLast(); cr.moveToNext()) {
			String value = cr.getString(cr.getColumnIndex("bvalue"));
			// Meanings of 10 characters or fewer are kept whole. A 14-character meaning such as
			// "Beautiful girl" becomes "Beautiful...", which is 9 characters plus the dots.
			if (value.length() > 10) {
				value = value.substring(0, 9) + "...";
			}
			// The replace covers the whole row, so "~" turns into "'" in both the name and the
			// meaning.
			nameList.add((cr.getString(cr.getColumnIndex("bname")) + "  (" + value + ")").replace("~", "'"));
		}
		// Cursor and database are closed on each call, and every search opens the database again.
		cr.close();
		db.close();
		return nameList;
	}

	/**
	 * Matches bname by prefix, ordered by name, formatted like Boys_Activity.Loadwords.
	 */
	public List<String> Loadwords(String SearchQuery) {
		SQLiteDatabase db = openOrCreateDatabase("NameSearch.db", Context.MODE_PRIVATE, null);
		List<String> LoadedWords = new ArrayList<String>();
		// The query text goes in as a bound argument with "%" appended, so "Ya" matches every
		// bname starting with "ya" in any case. There is no LIMIT here, unlike the full list.
		Cursor cursor = db.query("girlsname", new String[] { "bname", "bvalue" }, "bname LIKE ?", new String[] { SearchQuery + "%" }, null, null, "bname");
		for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
			// Index 0 is bname and index 1 is bvalue, following the projection order above.
			String value = cursor.getString(1);
			if (value.length() > 10) {
				value = value.substring(0, 9) + "...";
			}
			LoadedWords.add((cursor.getString(0) + "  (" + value + ")").replace("~", "'"));
		}
		cursor.close();
		db.close();
		return LoadedWords;
	}

	@Override
	protected void onResume() {
		// Settings are read before the rebind so that newly drawn rows use them. This runs after
		// onCreate and again after returning from Names_Settings_Activity.
		getSettings();
		names_listview.setAdapter(new CustomAdapter());
		super.onResume();
	}

	/**
	 * getItem and getItemId are placeholders; the click handlers work from the position alone.
	 */
	public class CustomAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return name.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View arg1, ViewGroup arg2) {
			// A new TextView is built on every call and the recycled view is ignored, so each row
			// takes the current size, font and colour.
			TextView text = new TextView(getApplicationContext());
			text.setText(name.get(position));
			text.setTextSize(size);
			text.setTypeface(font);
			text.setTextColor(color);
			text.setPadding(5, 10, 5, 10);
			return text;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back clears the search box and asks to exit, as in Boys_Activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Clearing the box fires the TextWatcher, which reloads the full list before the
			// dialog appears.
			edittext.setText("");
			showExitDialog();
			// Returning true consumes Back, so the screen stays open unless Exit is pressed in the
			// dialog.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showExitDialog() {
		final Dialog dialog = new Dialog(this);
		// requestFeature has to be called before the dialog gets its content, which happens below
		// with setContentView.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ScrollView sv = new ScrollView(this);
		sv.setBackgroundColor(Color.rgb(35, 40, 47));
		TextView tv = new TextView(this);
		tv.setText("Do You Want To Exit");
		tv.setWidth(400);
		tv.setTextSize(20);
		tv.setPadding(7, 5, 7, 10);
		ll.addView(tv);
		Button exit = new Button(this);
		exit.setText("Exit");
		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				// Exit both dismisses the dialog and finishes this screen.
				Girls_Activity.this.finish();
			}
		});
		ll.addView(exit);
		sv.addView(ll);
		dialog.setContentView(sv);
		dialog.show();
	}

	void getSettings() {
		// Reads the same MY_SHARED_PREF keys that Names_Settings_Activity writes: size, fontFace
		// and fontColor.
		SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		size = sharedPreferences.getInt("size", 20);
		String fontstr = sharedPreferences.getString("fontFace", "Arial");
		// The font name is upper-cased into an asset path, so the default "Arial" loads
		// "Fonts/ARIAL.TTF" and "Times" loads "Fonts/TIMES.TTF".
		font = Typeface.createFromAsset(getAssets(), "Fonts/" + fontstr.toUpperCase(Locale.ENGLISH) + ".TTF");
		colors = sharedPreferences.getString("fontColor", "Default");
		// Each check is independent and matches case-insensitively. "Default" gives #560031, and a
		// name that matches none of these leaves color as it was.
		if (colors.equalsIgnoreCase("Default")) {color = Color.parseColor("#560031");}
		if (colors.equalsIgnoreCase("Black")) {color = Color.BLACK;}
		if (colors.equalsIgnoreCase("Blue")) {color = Color.BLUE;}
		if (colors.equalsIgnoreCase("Cyan")) {color = Color.CYAN;}
		if (colors.equalsIgnoreCase("Green")) {color = Color.GREEN;}
		if (colors.equalsIgnoreCase("Gray")) {color = Color.GRAY;}
		if (colors.equalsIgnoreCase("Red")) {color = Color.RED;}
		if (colors.equalsIgnoreCase("White")) {color = Color.WHITE;}
		if (colors.equalsIgnoreCase("Yellow")) {color = Color.YELLOW;}
	}
}
