/*
 * Shows the saved favourite names in a list, with an interstitial ad shown as soon as it loads and
 * a banner ad. When the static lists are empty at creation it loads them from two private files,
 * and it writes them back when the activity is destroyed. Each onResume rebuilds the list from
 * favouriteNames. A tap opens the boy or girl detail screen chosen by the matching flag, a long
 * press deletes one entry after confirmation, and the clear button empties both lists. The back
 * key switches the host tab instead of closing the screen.
 */
package com.ralrimex.islamic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the saved favourite names. favouriteNames and boyFlags ("true" for a boy, "false" for a
 * girl) are parallel static lists: index i of each describes the same entry. They are kept in
 * memory between instances and saved to two files in onDestroy.
 */
public class Favourite_Activity extends Activity {

	static Integer[] arr;
	/**
	 * names is an array copy of favouriteNames that backs the list adapter; the tap handler reads
	 * names[pos] for the row tapped.
	 */
	public static String[] names, desc;
	public static ArrayList<String> boyFlags = new ArrayList<String>();
	public static ArrayList<String> favouriteNames = new ArrayList<String>();
	Button fav_clear;
	ListView lv, lvempty;
	public static final int EXIT_DILOGE = 0;
	InterstitialAd mInterstitialAd;
	int i = Color.BLACK;
	/**
	 * The single placeholder row shown whenever favouriteNames is empty.
	 */
	String[] name = { "No Favorites Added Yet" };

	/**
	 * The size, colour and font fields below are filled by getSettings from preferences on create
	 * and on every resume; until then these defaults hold.
	 */
	int size = 20;
	String colors;
	int color = 0;
	int size1 = 15;
	String colors1;
	int color1 = 0;

	Typeface font = null;
	Typeface font1 = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Ads.INADMOBID);
		AdRequest adRequestInter = new AdRequest.Builder().build();
		
		mInterstitialAd.setAdListener(new AdListener() {
	        public void onAdLoaded() {
	        	// The ad loads asynchronously, so this check stops it from being shown by an
	        	// activity that is already closing.
	        	if (!Favourite_Activity.this.isFinishing()) {
	        		mInterstitialAd.show();
	        	}
	        }
	      });
	    
		mInterstitialAd.loadAd(adRequestInter);
		
		Names_MyApp_Activity.pkg = getResources().getStringArray(
				R.array.AppsURL);

		fav_clear = (Button) findViewById(R.id.clear);

		fav_clear.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.clear_selector));
		// The clear dialog's listener captures this local view, not the field of the same name.
		final ListView lv = (ListView) findViewById(R.id.listViewfav);
		getSettings();
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		.addTestDevice("").build();
		adView.loadAd(adRequest);

		fav_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// With no favourites the button does nothing and no dialog is shown.
				if (!favouriteNames.isEmpty()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							Favourite_Activity.this);
					builder.setTitle("Clear Favorites");
					builder.setMessage("Do you want to clear Favorites?");
					builder.setCancelable(false);
					builder.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
									// Both lists are cleared together so that index i keeps
									// pairing a name with its flag.
									favouriteNames.clear();
									boyFlags.clear();
									// toArray fills this exactly sized array, giving an empty
									// array here, so the adapter briefly holds no rows before the
									// placeholder replaces it.
									names = new String[favouriteNames.size()];
									names = favouriteNames.toArray(names);
									ArrayAdapter<String> adapter = new ArrayAdapter<String>(
											getApplicationContext(),
											R.layout.empty, names);
									lv.setAdapter(adapter);

									// After clearing, shows the single placeholder row in place of
									// the empty list. A long press on it has nothing to delete.
									if (favouriteNames.isEmpty()) {
										ListView lvempty = (ListView) findViewById(R.id.listViewfav);
										ArrayAdapter<String> adp = new ArrayAdapter<String>(
												Favourite_Activity.this,
												R.layout.empty, name);
										lvempty.setAdapter(adp);
										lvempty.setOnItemLongClickListener(null);
										lvempty.setVisibility(View.VISIBLE);
									}

								}
							});
					builder.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
									arg0.cancel();
								}
							});
					AlertDialog alertDialog = builder.create();
					alertDialog.show();
				}
			}

		});

		// Reading only when the static list is empty keeps entries still in memory from an earlier
		// instance from being overwritten by older file contents.
		if (favouriteNames.isEmpty()) {
			ReadBookmarks();
		}

	}

	@Override
	protected void onDestroy() {

		// Changes made by delete or clear reach the files only here, before the activity is torn
		// down.
		WriteBookmarks();
		super.onDestroy();
	}

	/**
	 * Android lifecycle onResume
	 */
	@Override
	protected void onResume() {
		// Reloading on every resume picks up preference changes made while this screen was in the
		// background.
		getSettings();
		Names_MyApp_Activity.fav_flag = true;
		// The adapter is rebuilt on every resume, so the list always shows the current contents of
		// favouriteNames.
		if (!favouriteNames.isEmpty()) {
			names = new String[favouriteNames.size()];
			names = favouriteNames.toArray(names);
			// The delete listener below captures this local view and resets its adapter after
			// removing an entry.
			final ListView lv = (ListView) findViewById(R.id.listViewfav);
			lv.setDivider(getResources().getDrawable(R.drawable.blade));
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					getApplicationContext(), R.layout.empty, names);
			lv.setAdapter(adapter);

			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int pos, long arg3) {
					// Any RuntimeException is swallowed. For example, boyFlags may be shorter than
					// the list, or the placeholder row may be clicked at pos 0 while boyFlags is
					// empty. The IndexOutOfBoundsException is caught and the click does nothing.
					try {
						// Flags are compared ignoring case; a flag other than "true" or "false"
						// opens nothing.
						if (boyFlags.get(pos).equalsIgnoreCase("true")) {
							Intent intent = new Intent(Favourite_Activity.this,
									Boys_Detail_Activity.class);
							// Apostrophes are swapped for tildes before the name is passed as the
							// "fav" extra, so "A'b" is sent as "A~b".
							String name = names[pos].replace("'", "~");
							intent.putExtra("fav", name);
							startActivity(intent);
						} else if (boyFlags.get(pos).equalsIgnoreCase(
								"false")) {
							Intent intent = new Intent(Favourite_Activity.this,
									Girls_Detail_Activity.class);
							String name = names[pos].replace("'", "~");
							intent.putExtra("fav", name);
							startActivity(intent);
						}

					} catch (RuntimeException rune) {
					}

				}
			});
			lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
						final int position, long arg3) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							Favourite_Activity.this);

					// Setting Dialog Title
					alertDialog.setTitle("Confirm Delete...");

					// Setting Dialog Message
					alertDialog.setMessage("Are you sure you want delete this?");

					// Setting Icon to Dialog

					alertDialog.setIcon(R.drawable.clear_selector);

					// Setting YES Button
					alertDialog.setPositiveButton("YES",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int which) {
									// position is the pressed row, and the adapter was built from
									// this same list, so it indexes the matching name.
									favouriteNames.remove(position);
									// keep the gender flags aligned with the names
									if (position < boyFlags.size()) {
										boyFlags.remove(position);
									}

									names = new String[favouriteNames.size()];
									names = favouriteNames.toArray(names);
									ArrayAdapter<String> adapter = new ArrayAdapter<String>(
											getApplicationContext(),
											R.layout.empty, names);
									// Deleting the last entry leaves the list empty here; the
									// placeholder row appears only on the next onResume.
									lv.setAdapter(adapter);
								}

							});

					// Setting NO Button
					alertDialog.setNegativeButton("NO",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int which) {
									dialog.cancel();
								}
							});

					// Showing Alert Message
					alertDialog.show();

					// Returning true consumes the long press, so releasing the finger opens no
					// detail screen under the dialog.
					return true;
				}
			});
		} else if (favouriteNames.isEmpty()) {
			// The long-press listener is removed so the placeholder row offers no delete dialog; a
			// tap on it falls into the caught exception in the tap handler.
			final ListView lvempty = (ListView) findViewById(R.id.listViewfav);
			ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
					R.layout.empty, name);
			lvempty.setAdapter(adp);
			lvempty.setOnItemLongClickListener(null);
			lvempty.setVisibility(View.VISIBLE);
		}
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back switches the host tab to index 1 and returns true, so the activity is not finished;
		// other keys get default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Main_Activity.tabHost.setCurrentTab(1);

		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * Loads both files into the lists, one entry per line, so line i of the names file pairs with
	 * line i of the flags file.
	 */
	void ReadBookmarks() {
		try {
			// Both files are opened before the lists are cleared, so if either is missing, as
			// before the first save, the exception is swallowed and the lists stay as they were.
			FileInputStream in_name = openFileInput("f_names.vm");
			FileInputStream bool_bg = openFileInput("f_bool.vm");
			InputStreamReader reader_names = new InputStreamReader(in_name,
					"UTF-8");
			InputStreamReader reader_bool = new InputStreamReader(bool_bg,
					"UTF-8");
			BufferedReader buffReader_names = new BufferedReader(reader_names);
			BufferedReader buffReader_bool = new BufferedReader(reader_bool);
			// Clearing first makes the read replace the lists instead of appending duplicates.
			favouriteNames.clear();
			boyFlags.clear();
			String textnames = "";
			String flagbg = "";
			if (reader_names != null) {
				while ((textnames = buffReader_names.readLine()) != null) {
					favouriteNames.add(textnames);
					Log.e("check_Array", "check_array" + textnames);
				}
			}
			if (reader_bool != null) {
				while ((flagbg = buffReader_bool.readLine()) != null) {
					boyFlags.add(flagbg);
				}
			}
			System.gc();
			in_name.close();
			buffReader_names.close();
			reader_names.close();

			bool_bg.close();
			reader_bool.close();
			buffReader_bool.close();
		} catch (Exception e) {
		}
	}

	void WriteBookmarks() {
		// readLine treats \n, \r and \r\n all as line ends, so the file reads back whatever the
		// separator is; a name containing a line break would come back as two entries.
		String eol = System.getProperty("line.separator");

		try {
			// MODE_PRIVATE replaces any existing file, so each save rewrites the whole list,
			// including an empty one after clear.
			OutputStream out_names = openFileOutput("f_names.vm", MODE_PRIVATE);
			OutputStream out_bool = openFileOutput("f_bool.vm", MODE_PRIVATE);
			OutputStreamWriter writer_names = new OutputStreamWriter(out_names);
			OutputStreamWriter writer_bool = new OutputStreamWriter(out_bool);
			for (int i = 0; i < favouriteNames.size(); i++)
				writer_names.write(favouriteNames.get(i) + eol);
			// Flags are written in the same order as the names so that ReadBookmarks pairs them
			// again by line.
			for (int i = 0; i < boyFlags.size(); i++)
				writer_bool.write(boyFlags.get(i) + eol);

			writer_names.flush();
			writer_names.close();

			out_names.close();
			writer_bool.flush();
			writer_bool.close();

			out_bool.close();

		} catch (Exception e) {
		}
	}

	void getSettings() {

		// main text size
		SharedPreferences general_settings = getSharedPreferences(
				"MY_SHARED_PREF", MODE_PRIVATE);

		// Values come from the MY_SHARED_PREF preferences, with a default for each key that has
		// not been stored.
		size = general_settings.getInt("size", 20);

		// main text fontface
		String fontstr = general_settings.getString("fontFace", "Arial");
		// The asset path is built from the upper-cased font name, so the default "Arial" loads
		// "Fonts/ARIAL.TTF".
		font = Typeface.createFromAsset(getAssets(), "Fonts/"
				+ fontstr.toUpperCase(Locale.ENGLISH) + ".TTF");
		// main text fontColor
		colors = general_settings.getString("fontColor", "Default");

		// The checks are separate ifs, and at most one name can match, ignoring case, so "blue"
		// gives Color.BLUE. An unknown name leaves color as it was: 0, which is transparent, on
		// the first call.
		if (colors.equalsIgnoreCase("Default")) {
			color = Color.BLACK;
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
		
		
		// subMain text size
		size1 = general_settings.getInt("subsize", 15);

		// Sub menu fontface
		String fontstr1 = general_settings.getString("subfontFace", "Arial");
		// Sub text uses the same path scheme with the "subfontFace" key, so "Arial" again loads
		// "Fonts/ARIAL.TTF".
		font1 = Typeface.createFromAsset(getAssets(), "Fonts/"
				+ fontstr1.toUpperCase(Locale.ENGLISH) + ".TTF");
		// sub menu fontColor
		colors1 = general_settings.getString("subfontColor", "Default");

		// Same colour mapping as for the main text, read from "subfontColor"; an unknown name
		// leaves color1 unchanged.
		if (colors1.equalsIgnoreCase("Default")) {
			color1 = Color.BLACK;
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
