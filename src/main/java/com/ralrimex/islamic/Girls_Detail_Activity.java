/*
 * Shows one girl's name and its meaning from the girlsname table of the local NameSearch.db
 * database, and lets the user step to neighbouring rows or save the name as a favourite. onCreate
 * takes the name from the launching intent, DefaultName finds its row, and NamesandDetail splits
 * the returned "name_meaning" text into the two text views styled by getSettings. The next and
 * previous buttons go through NextName and PrevName, which move currentposition and the id field,
 * the row state that all lookups share. Apostrophes are kept as "~" in the table, so names are
 * switched to that form before each query and back before display.
 */
package com.ralrimex.islamic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Girls_Detail_Activity extends Activity {
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-credentials";
	private static final String TOKEN = "access_token";
	private static final String[] PERMISSIONS = { "publish_stream" };
	public static boolean flag = false;
	private String messageToPost;
	Button btnfav, btnnext, btnprevious, btnback, btnfacebook;
	String bgname = "";
	String girlboyname = "";
	Bundle savedInstanceState;
	TextView tv1, tv2;
	String girlname;
	String girlmeaning;
	String fav;
	Cursor cr;
	/**
	 * Row id (bid) of the name on screen; the button handlers treat 1 as the first row and 1886 as
	 * the last, hiding previous or next at those ends.
	 */
	public int currentposition = 1;
	/**
	 * Table queried by every lookup method; it must be set in onCreate before the first
	 * DefaultName call.
	 */
	String tbl_name;
	/**
	 * bid found by the latest name lookup; NextName reads it to get the new position before
	 * replacing it.
	 */
	private int id;
	RelativeLayout bg;
	List<String> searched_list;
	int size = 20;
	int color = 0x00000000;
	String colors, colors1;
	int size1 = 15;
	int position = 0;
	int color1 = 0x00000000;
	Typeface font = null;
	Typeface font1 = null;
	int lenght;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.detail);
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.addTestDevice("").build();
		
		adView.loadAd(adRequest);
		tv1 = (TextView) findViewById(R.id.textView1);
		tv2 = (TextView) findViewById(R.id.textView2);

		btnfav = (Button) findViewById(R.id.favorite);
		btnnext = (Button) findViewById(R.id.next);
		btnback = (Button) findViewById(R.id.back);
		btnprevious = (Button) findViewById(R.id.prev);

		btnfav.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.fav_selector));
		btnnext.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.next_selector));
		btnprevious.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.previous_selector));



		searched_list = new ArrayList<String>();

		bg = (RelativeLayout) findViewById(R.id.displayname);
		Display display = getWindowManager().getDefaultDisplay();
		int height = display.getHeight();
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)tv1.getLayoutParams();
		// Pushes the name down by a sixth of the screen height, for example 200 pixels on a 1200
		// pixel tall display.
		param.setMargins(0, height /6, 0, 0);
		tv1.setLayoutParams(param);
		RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) btnnext.getLayoutParams();
		// The next and previous buttons sit half the screen height down, 50 pixels in from their
		// own side.
		layoutParams .setMargins(0, height /2, 50, 20);
		btnnext.setLayoutParams(layoutParams);
		RelativeLayout.LayoutParams layoutParams2= (RelativeLayout.LayoutParams) btnprevious.getLayoutParams();
		layoutParams2.setMargins(50, height /2, 0, 20);
		btnprevious.setLayoutParams(layoutParams2);
		

		Intent i = getIntent();
		girlname = i.getStringExtra("name_girl");
		girlmeaning = i.getStringExtra("meaning_girl");
		fav = i.getStringExtra("fav");
		bgname = girlname;
		tbl_name = "girlsname";
		// A favourite name, when passed, takes precedence over the girl name extra.
		if (fav != null) {
			bgname = fav;
		}

		// The name is queried in its stored form, with "~" for apostrophes; DefaultName also sets
		// currentposition to the row id, so the end checks below see the real row rather than the
		// initial 1.
		girlboyname = DefaultName(bgname.replace("'", "~"));

		if (currentposition == 1886) {
			btnnext.setVisibility(View.GONE);
		}
		if (currentposition == 1) {
			btnprevious.setVisibility(View.GONE);
		}
		bgname = bgname.replace("'", "~");
		// NamesandDetail shows nothing unless the intent carried name_girl or fav.
		NamesandDetail(girlboyname);
		btnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		btnfav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Favourites are stored with real apostrophes, so the "~" form used for queries is
				// undone first; a name already in the list only raises a toast.
				bgname = bgname.replace("~", "'");
				if (!(Favourite_Activity.favouriteNames.contains(bgname))) {
					// favouriteNames and boyFlags grow together, so one index refers to the same
					// favourite in both lists.
					Favourite_Activity.favouriteNames.add(bgname);
					Favourite_Activity.boyFlags.add("false");
					n = bgname;
					Toast.makeText(
							Girls_Detail_Activity.this,
							bgname
									+ " added into Favorites Successfully",

							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(Girls_Detail_Activity.this,
							bgname + " Already Added in Favorites",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hiding happens before the move: from row 1885 this press shows row 1886, which
				// has no next row.
				if (currentposition == 1885) {
					btnnext.setVisibility(View.GONE);
				}
				if (currentposition >= 1 && currentposition < 1886) {
					bgname = bgname.replace("'", "~");
					btnprevious.setVisibility(View.VISIBLE);
					// NextName returns "name_meaning"; keeping only the part before the underscore
					// leaves bgname as the name for the next lookup.
					girlboyname = NextName(bgname);
					String name[] = girlboyname.split("_");
					bgname = name[0];
					NamesandDetail(girlboyname);
				} else {
					NamesandDetail(girlboyname);
				}

			}
		});

		btnprevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// From row 2 this press reaches row 1, so previous is hidden ahead of the move.
				if (currentposition == 2) {
					btnprevious.setVisibility(View.GONE);
				}
				// Outside the range the current name is only redrawn.
				if (currentposition > 1 && currentposition <= 1886)
				{
					btnnext.setVisibility(View.VISIBLE);
					bgname = bgname.replace("'", "~");
					girlboyname = PrevName(bgname);
					String name[] = girlboyname.split("_");
					bgname = name[0];
					NamesandDetail(girlboyname);
				} else {
					NamesandDetail(girlboyname);
					}

			}
		});
	}

	public String NextName(String nm) {

		SQLiteDatabase db = openOrCreateDatabase("NameSearch.db",
				MODE_PRIVATE, null);

		// The first query maps the name to its row id, with the name passed as a bound argument;
		// the second query builds the int position into the SQL.
		Cursor mcr = db.rawQuery("SELECT bid  FROM " + tbl_name + " where bname=?",
				new String[] { nm });

		mcr.moveToFirst();
		// The position is taken from id as left by the previous lookup, plus one; with id 10, row
		// 11's name and meaning come back as "name_value".
		currentposition = id + 1;
		id = mcr.getInt(mcr.getColumnIndex("bid"));
	
		mcr.close();
		mcr = db.rawQuery("SELECT bname ,bvalue  FROM " + tbl_name
				+ " where bid=" + currentposition, null);
		mcr.moveToFirst();
		String name = mcr.getString(mcr.getColumnIndex("bname"));
		name = name + "_";
		name = name + mcr.getString(mcr.getColumnIndex("bvalue"));

		name.replace("~", "'");
		db.close();
		mcr.close();

		return name;

	}

	public String PrevName(String nm) {

		SQLiteDatabase db = openOrCreateDatabase("NameSearch.db",
				MODE_PRIVATE, null);

		Cursor mcr = db.rawQuery("SELECT bid  FROM " + tbl_name + " where bname=?",
				new String[] { nm });

		mcr.moveToFirst();
	
		id = mcr.getInt(mcr.getColumnIndex("bid"));
		mcr.close();
		// Steps one row back from the looked-up id: a name on row 10 gives currentposition 9 and
		// row 9's text.
		currentposition = id - 1;
		mcr = db.rawQuery("SELECT bname ,bvalue  FROM " + tbl_name
				+ " where bid=" + currentposition, null);
		mcr.moveToFirst();
		String name = mcr.getString(mcr.getColumnIndex("bname"));
		name = name + "_";
		name = name + mcr.getString(mcr.getColumnIndex("bvalue"));
		name.replace("~", "'");
		db.close();
		mcr.close();
		return name;

	}

	public String DefaultName(String nm) {

		SQLiteDatabase db = openOrCreateDatabase("NameSearch.db",
				MODE_PRIVATE, null);

		Cursor mcr = db.rawQuery("SELECT bid  FROM " + tbl_name + " where bname=?",
				new String[] { nm });

		mcr.moveToFirst();
		id = mcr.getInt(mcr.getColumnIndex("bid"));
		mcr.close();
		// Same lookup as the neighbours but with no step, so the text of the named row itself is
		// returned and currentposition is set to that row.
		currentposition = id;
		mcr = db.rawQuery("SELECT bname ,bvalue  FROM " + tbl_name
				+ " where bid=" + currentposition, null);
		mcr.moveToFirst();
		String name = mcr.getString(mcr.getColumnIndex("bname"));
		name = name + "_";
		name = name + mcr.getString(mcr.getColumnIndex("bvalue"));
		name.replace("~", "'");
		db.close();
		mcr.close();
		return name;

	}

	public String FavName(String nm) {

		SQLiteDatabase db = openOrCreateDatabase("NameSearch.db",
				MODE_PRIVATE, null);

		Cursor mcr = db.rawQuery("SELECT bid  FROM " + tbl_name + " where bname=?",
				new String[] { nm });

		mcr.moveToFirst();
		id = mcr.getInt(mcr.getColumnIndex("bid"));
		mcr.close();
		mcr = db.rawQuery("SELECT bname ,bvalue  FROM " + tbl_name
				+ " where bid=" + (id - 1), null);
		mcr.moveToFirst();
		String name = mcr.getString(mcr.getColumnIndex("bname"));
		name = name + "_";
		name = name + mcr.getString(mcr.getColumnIndex("bvalue"));
		name.replace("~", "'");
		db.close();
		mcr.close();
		return name;

	}

	public void NamesandDetail(String nm) {
		// Drawing needs a name or favourite from the intent; otherwise the views keep their layout
		// text.
		if (girlname != null || fav != null) {
			// The argument is not read: the text is fetched again for bgname, which also resets
			// currentposition to that row.
			girlboyname = DefaultName(bgname);

			String name[] = girlboyname.split("_");
			bgname = name[0];
			// name[0] is the name and name[1] the meaning, split at the underscore added by the
			// lookup methods; "~" is turned back into apostrophes for display.
			tv1.setText(name[0].replace("~", "'"));
			tv2.setText(name[1].replace("~", "'"));

			bg.setBackgroundResource(R.drawable.bg_girl1);

			// Preferences are reread on each draw, so changes made elsewhere show on the next
			// name.
			getSettings();

		tv1.setTextSize(size);
		tv1.setTypeface(font);
		tv1.setTextColor(color);
		tv2.setTextSize(size1);
		tv2.setTypeface(font1);
		tv2.setTextColor(color1);

		}

	}

	static String n = null;
	static String name;
	static String desc;

	@Override
	protected void onResume() {
		// Only reloads the size, font and colour fields; the views are restyled at the next
		// NamesandDetail call.
		getSettings();
		super.onResume();
	}


	void getSettings() {
		// The sizes default to 20 for the name and 15 for the meaning.
		SharedPreferences getpreferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		size = getpreferences.getInt("size", 20);
		String fontstr = getpreferences.getString("fontFace",
				"Arial");

		// Font names map to upper-case asset files, so the default "Arial" loads Fonts/ARIAL.TTF.
		font = Typeface.createFromAsset(getAssets(), "Fonts/"
				+ fontstr.toUpperCase(Locale.ENGLISH) + ".TTF");
		colors = getpreferences.getString("fontColor", "Default");

		// Colour names match case-insensitively; a name outside this list leaves color at its
		// previous value.
		if (colors.equalsIgnoreCase("Default")) {
			color = Color.parseColor("#560031");
		}
		if (colors.equalsIgnoreCase("Black")) {
			color = Color.BLACK;
		}
		if (colors.equalsIgnoreCase("Blue")) {
			color = Color.BLUE;
		}
		if (colors.equalsIgnoreCase("Cyan")) {
			color = Color.CYAN;
		}
		if (colors.equalsIgnoreCase("Green")) {
			color = Color.GREEN;
		}
		if (colors.equalsIgnoreCase("Gray")) {
			color = Color.GRAY;
		}

		if (colors.equalsIgnoreCase("Red")) {
			color = Color.RED;
		}

		if (colors.equalsIgnoreCase("White")) {
			color = Color.WHITE;
		}
		if (colors.equalsIgnoreCase("Yellow")) {
			color = Color.YELLOW;
		}

		// The meaning line reads its own sub-prefixed keys, with the same font path and colour
		// rules as the name line.
		size1 = getpreferences.getInt("subsize", 15);
		String fontstr1 = getpreferences.getString("subfontFace",
				"Arial");

		font1 = Typeface.createFromAsset(getAssets(), "Fonts/"
				+ fontstr1.toUpperCase(Locale.ENGLISH) + ".TTF");
		colors1 = getpreferences.getString("subfontColor", "Default");

		if (colors1.equalsIgnoreCase("Default")) {
			color1 = Color.parseColor("#FF00B7");
		}
		if (colors1.equalsIgnoreCase("Black")) {
			color1 = Color.BLACK;
		}
		if (colors1.equalsIgnoreCase("Blue")) {
			color1 = Color.BLUE;
		}
		if (colors1.equalsIgnoreCase("Cyan")) {
			color1 = Color.CYAN;
		}
		if (colors1.equalsIgnoreCase("Green")) {
			color1 = Color.GREEN;
		}
		if (colors1.equalsIgnoreCase("Gray")) {
			color1 = Color.GRAY;
		}

		if (colors1.equalsIgnoreCase("Red")) {
			color1 = Color.RED;
		}

		if (colors1.equalsIgnoreCase("White")) {
			color1 = Color.WHITE;
		}
		if (colors1.equalsIgnoreCase("Yellow")) {
			color1 = Color.YELLOW;
		}
	
	}

	
}
