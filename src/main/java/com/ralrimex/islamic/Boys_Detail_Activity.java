/*
 * Shows one boy's name and its meaning from the boysname table of the local NameSearch.db,
 * starting at the name passed in the launching intent, or at the "fav" extra when one is given.
 * The next and previous buttons step to the neighbouring row by bid. DefaultName, NextName and
 * PrevName look up the bid of the current bgname, store the new row's bid in currentposition, and
 * return that row as "name_meaning". NamesandDetail splits that string on "_" into the two text
 * views and styles them with the values getSettings reads from shared preferences. The favourite
 * button adds the shown name to static lists held by Favourite_Activity.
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

public class Boys_Detail_Activity extends Activity {
	Bundle savedInstanceState;
	// -----FaceBook-------------
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-credentials";
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String[] PERMISSIONS = new String[] { "publish_stream" };
	private static final String TOKEN = "access_token";

	RelativeLayout bg;

	TextView tv1, tv2;
	Button btnfacebook, btnfav, btnnext, btnprevious, btnback;
	String boyname, boymeaning, girlname, girlmeaning, tbl_name, fav;
	static String name, desc;
	int position = 0;
	Cursor cr;
	private String messageToPost;
	/**
	 * Bid of the row on screen, set by each lookup method; the button handlers compare it with 1
	 * and 1644 to hide previous or next.
	 */
	public int currentposition = 0;
	int size = 25, color, size1 = 20, color1, lenght;
	/**
	 * Static, so it keeps its value across instances; set true once a name has been rendered.
	 */
	public static boolean flag = false;
	/**
	 * Static copy of the last name added to favourites.
	 */
	static String n = null;
	Typeface font = null;
	Typeface font1 = null;
	String colors, colors1, bgname = "", girlboyname = "";
	List<String> searched_list;
	private int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.detail);
		// Create an ad.
		AdView adView = (AdView) this.findViewById(R.id.adView);

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.addTestDevice("").build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		tv1 = (TextView) findViewById(R.id.textView1);
		tv2 = (TextView) findViewById(R.id.textView2);
		btnfav = (Button) findViewById(R.id.favorite);
		btnnext = (Button) findViewById(R.id.next);
		btnprevious = (Button) findViewById(R.id.prev);

		btnfav.setBackgroundResource(R.drawable.fav_selector);
		btnnext.setBackgroundResource(R.drawable.next_selector);
		btnprevious.setBackgroundResource(R.drawable.previous_selector);

		searched_list = new ArrayList<String>();
		bg = (RelativeLayout) findViewById(R.id.displayname);
		btnback = (Button) findViewById(R.id.back);
		// Position the views relative to the screen height

		Display display = getWindowManager().getDefaultDisplay();
		// Margins scale with screen height; for example H = 800 gives the title a top margin of
		// 133 and both arrow buttons a top margin of 400.
		int H = display.getHeight();

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv1
				.getLayoutParams();
		params.setMargins(0, (H / 6), 0, 0);
		tv1.setLayoutParams(params);

		RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) btnnext
				.getLayoutParams();
		nextParams.setMargins(0, (H / 2), 50, 20);
		btnnext.setLayoutParams(nextParams);

		RelativeLayout.LayoutParams previousParams = (RelativeLayout.LayoutParams) btnprevious
				.getLayoutParams();
		previousParams.setMargins(50, (H / 2), 0, 20);
		btnprevious.setLayoutParams(previousParams);

		Intent i = getIntent();
		boyname = i.getStringExtra("name_boy");
		boymeaning = i.getStringExtra("meaning_boy");
		fav = i.getStringExtra("fav");
		// When a "fav" extra is present it replaces the boy name as the starting row.
		bgname = boyname;
		tbl_name = "boysname";

		if (fav != null) {
			bgname = fav;
		}
		// Apostrophes appear as "~" in the stored names (display converts "~" back), so the key is
		// converted before the lookup.
		bgname = bgname.replace("'", "~");
		// DefaultName sets currentposition, so the visibility checks below see the bid of the
		// loaded row.
		girlboyname = DefaultName(bgname);
		if (currentposition == 1644) {
			btnnext.setVisibility(View.GONE);
		}
		if (currentposition == 1) {
			btnprevious.setVisibility(View.GONE);
		}
		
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
				// Switched back to the apostrophe form, so the favourites list holds names as
				// displayed; the contains check keeps duplicates out.
				bgname = bgname.replace("~", "'");
				if (!(Favourite_Activity.favouriteNames.contains(bgname))) {
					Favourite_Activity.favouriteNames.add(bgname);
					// Appended in step with the name, so both static lists grow by one entry per
					// new favourite.
					Favourite_Activity.boyFlags.add("true");
					n = bgname;
					Toast.makeText(
							Boys_Detail_Activity.this,
							bgname + " added into Favorites Successfully",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(Boys_Detail_Activity.this,
							bgname + " Already Added in Favorites",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Checked before moving: at 1643 the step lands on 1644, so next is hidden for the
				// row about to be shown.
				if (currentposition == 1643) {
					btnnext.setVisibility(View.GONE);
				}
				// Outside this range no lookup happens and the current row is simply rendered
				// again.
				if (currentposition >= 1 && currentposition < 1644) {
					btnprevious.setVisibility(View.VISIBLE);
					bgname = bgname.replace("'", "~");
					girlboyname = NextName(bgname);
					// The first part is the stored name, still in "~" form, kept as the key for
					// the next lookup.
					String[] nm = girlboyname.split("_");
					bgname = nm[0];

					NamesandDetail(girlboyname);

				} else {

					NamesandDetail(girlboyname);

				}
			}
		});
		btnprevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Checked before moving: at 2 the step lands on 1, so previous is hidden for the
				// row about to be shown.
				if (currentposition == 2) {
					btnprevious.setVisibility(View.GONE);
				}
				if (currentposition > 1 && currentposition <= 1644) {
					btnnext.setVisibility(View.VISIBLE);
					bgname = bgname.replace("'", "~");
					girlboyname = PrevName(bgname);
					String[] nm = girlboyname.split("_");
					bgname = nm[0];
					NamesandDetail(girlboyname);

				} else {

					NamesandDetail(girlboyname);

				}
			}
		});

	}

	/**
	 * Two queries: the first binds the name to find its bid, the second reads row bid + 1. For
	 * example, a name at bid 10 sets currentposition to 11 and returns row 11 as "bname_bvalue".
	 * The name must exist; with no matching row the cursor has no current row and getInt throws.
	 */
	public String NextName(String nm) {
		SQLiteDatabase db;
		db = openOrCreateDatabase("NameSearch.db", MODE_PRIVATE, null);
		Cursor cursor = db.rawQuery("SELECT bid "
				+ " FROM " + tbl_name + " where bname=?", new String[] { nm });
		cursor.moveToFirst();
		 id = cursor.getInt(cursor.getColumnIndex("bid"));
		 cursor.close();
		 currentposition=(id+1);
		 cursor = db.rawQuery("SELECT bname ,bvalue "
					+ " FROM " + tbl_name + " where bid="+currentposition, null);
			cursor.moveToFirst();
			String name =cursor.getString(cursor.getColumnIndex("bname"));
		  name +="_";
		  name+=cursor.getString(cursor.getColumnIndex("bvalue"));
		  name.replace("~", "'");
		  db.close();
		  cursor.close();
		 return name;
	}
	/**
	 * Same lookup as NextName but reads row bid − 1 and stores that bid in currentposition; for
	 * example, bid 10 gives row 9.
	 */
	public String PrevName(String nm) {
		SQLiteDatabase db;
		db = openOrCreateDatabase("NameSearch.db", MODE_PRIVATE, null);
		Cursor cursor = db.rawQuery("SELECT bid "
				+ " FROM " + tbl_name + " where bname=?", new String[] { nm });
		cursor.moveToFirst();
		 id = cursor.getInt(cursor.getColumnIndex("bid"));
		 cursor.close();
		 currentposition=(id-1);
		 cursor = db.rawQuery("SELECT bname ,bvalue "
					+ " FROM " + tbl_name + " where bid="+currentposition, null);
			cursor.moveToFirst();
			String name =cursor.getString(cursor.getColumnIndex("bname"));
		  name +="_";
		  name+=cursor.getString(cursor.getColumnIndex("bvalue"));
		  name.replace("~", "'");
		  db.close();
		  cursor.close();
		 return name;
	}
	/**
	 * Re-reads the row of the given name itself, so its meaning comes back with it;
	 * currentposition becomes that row's bid.
	 */
	public String DefaultName(String nm) {
		SQLiteDatabase db;
		db = openOrCreateDatabase("NameSearch.db", MODE_PRIVATE, null);
		Cursor cursor = db.rawQuery("SELECT bid "
				+ " FROM " + tbl_name + " where bname=?", new String[] { nm });
		cursor.moveToFirst();
		 id = cursor.getInt(cursor.getColumnIndex("bid"));
		 cursor.close();
		 currentposition=(id);
		 cursor = db.rawQuery("SELECT bname ,bvalue "
					+ " FROM " + tbl_name + " where bid="+currentposition, null);
			cursor.moveToFirst();
			String name =cursor.getString(cursor.getColumnIndex("bname"));
		  name +="_";
		  name+=cursor.getString(cursor.getColumnIndex("bvalue"));
		  name.replace("~", "'");
		  db.close();
		  cursor.close();
		 return name;
	}
	/**
	 * Reads the row before the given name (bid − 1) and returns it as "bname_bvalue" without
	 * changing currentposition.
	 */
	public String FavName(String nm) {
		SQLiteDatabase db;
		db = openOrCreateDatabase("NameSearch.db", MODE_PRIVATE, null);
		Cursor cursor = db.rawQuery("SELECT bid "
				+ " FROM " + tbl_name + " where bname=?", new String[] { nm });
		cursor.moveToFirst();
		 id = cursor.getInt(cursor.getColumnIndex("bid"));
		 cursor.close();
		 
		 cursor = db.rawQuery("SELECT bname ,bvalue "
					+ " FROM " + tbl_name + " where bid="+(id-1), null);
			cursor.moveToFirst();
			String name =cursor.getString(cursor.getColumnIndex("bname"));
		  name +="_";
		  name+=cursor.getString(cursor.getColumnIndex("bvalue"));
		  name.replace("~", "'");
		  db.close();
		  cursor.close();
		 return name;
	}
	/**
	 * Renders from the girlboyname field rather than its argument, and only when the intent
	 * carried a boy name or a favourite. Parts after the second "_" are ignored.
	 */
	public void NamesandDetail(String name){
		if (boyname != null || fav!=null ) {
			 
			String[] nm = girlboyname.split("_");
			bgname = nm[0];
			tv1.setText(nm[0].replace("~", "'"));
			tv2.setText(nm[1].replace("~", "'"));
			// Preferences are reloaded before styling, so every navigation step uses the latest
			// size, font and colour.
			getSettings();
			bg.setBackgroundResource(R.drawable.bg_boy1);
			tv1.setTextSize(size);
			tv1.setTypeface(font);
			tv1.setTextColor(color);
			tv2.setTextSize(size1);
			tv2.setTypeface(font1);
			tv2.setTextColor(color1);
			flag = true;
		}
		
	}

	
	/**
	 * Only closes the activity.
	 */
	public void doNotShare() {
		finish();

	}

	@Override
	protected void onResume() {
		// Refreshes the style fields when the activity comes back into view; the text views pick
		// them up on the next NamesandDetail call.
		getSettings();

		super.onResume();

	}

	/**
	 * Font names map to asset files, for example "Arial" becomes "Fonts/ARIAL.TTF". The colour
	 * checks are independent ifs; a name matching none of them leaves the previous colour in
	 * place, which is 0 on first use.
	 */
	void getSettings() {

		SharedPreferences sp = getSharedPreferences("MY_SHARED_PREF",
				MODE_PRIVATE);
		size = sp.getInt("size", 25);
		String fontstr = sp.getString("fontFace", "Arial");
		font = Typeface.createFromAsset(this.getAssets(), "Fonts/"
				+ fontstr.toUpperCase(Locale.ENGLISH) + ".TTF");
		colors = sp.getString("fontColor", "Default");

		if (colors.equalsIgnoreCase("Default"))
			color = Color.parseColor("#003756");
		if (colors.equalsIgnoreCase("Black"))
			color = Color.BLACK;
		if (colors.equalsIgnoreCase("Blue"))
			color = Color.BLUE;
		if (colors.equalsIgnoreCase("Cyan"))
			color = Color.CYAN;
		if (colors.equalsIgnoreCase("Green"))
			color = Color.GREEN;
		if (colors.equalsIgnoreCase("Gray"))
			color = Color.GRAY;
		if (colors.equalsIgnoreCase("Red"))
			color = Color.RED;
		if (colors.equalsIgnoreCase("White"))
			color = Color.WHITE;
		if (colors.equalsIgnoreCase("Yellow"))
			color = Color.YELLOW;
		// The same preference scheme, under "sub" keys, styles the meaning text, with its own
		// defaults of size 20 and a lighter blue.
		size1 = sp.getInt("subsize", 20);
		String fontstr1 = sp.getString("subfontFace", "Arial");
		font1 = Typeface.createFromAsset(this.getAssets(), "Fonts/"
				+ fontstr1.toUpperCase(Locale.ENGLISH) + ".TTF");
		colors1 = sp.getString("subfontColor", "Default");

		if (colors1.equalsIgnoreCase("Default"))
			color1 = Color.parseColor("#00B1FF");
		if (colors1.equalsIgnoreCase("Black"))
			color1 = Color.BLACK;
		if (colors1.equalsIgnoreCase("Blue"))
			color1 = Color.BLUE;
		if (colors1.equalsIgnoreCase("Cyan"))
			color1 = Color.CYAN;
		if (colors1.equalsIgnoreCase("Green"))
			color1 = Color.GREEN;
		if (colors1.equalsIgnoreCase("Gray"))
			color1 = Color.GRAY;
		if (colors1.equalsIgnoreCase("Red"))
			color1 = Color.RED;
		if (colors1.equalsIgnoreCase("White"))
			color1 = Color.WHITE;
		if (colors1.equalsIgnoreCase("Yellow"))
			color1 = Color.YELLOW;
	}

}
