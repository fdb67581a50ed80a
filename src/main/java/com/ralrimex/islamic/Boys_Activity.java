/*
 * Shows a searchable list of boys' names read from the boysname table of a local SQLite database,
 * with an alphabet index, banner and interstitial ads, and a detail screen for each name. Each
 * loader builds display strings made of the name, two spaces, then the meaning in parentheses,
 * shortened when long, and stores them in the shared name field. The initial load, search typing
 * and index taps all replace that field and then install a new CustomAdapter, which reads it for
 * every row. onResume reloads font, size and color from shared preferences before rebinding, so
 * rows pick up changed settings.
 */
package com.ralrimex.islamic;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class Boys_Activity extends Activity {

	ListView names_listview;
	ListView index_listView;
	Button btnindex;
	/**
	 * Display strings currently listed. Every loader replaces this reference and the adapter reads
	 * it directly, so a new CustomAdapter must be set after each change.
	 */
	List<String>  name;
	List<String>  searched_list;
	Button btnSearch;
	EditText edittext;
	int id;
	/**
	 * Static, so it outlives any single activity instance; it is set by each word-loading call.
	 */
	static Context context;
	Cursor  cr;
	DataBaseHelper_Activity helper;
	public static boolean searchitem = false;
	InterstitialAd mInterstitialAd;
	// Progress Dialog
	 ProgressDialog pDialog;
	ArrayAdapter<String> adapter;

	 /**
	  * Row text size and color used by getView. They keep these defaults, color being 0, until
	  * getSettings runs in onResume.
	  */
	 int size = 20;
		int color =0;
		int size1 = 15;
		int color1 =0;
		String colors ;
		String colors1 ;

		 Typeface font = null;
		  Typeface font1 = null;
		 Button setting;
		
		 Bundle savedInstanceState;
		 /**
		  * Static counter incremented in onPause, so it accumulates across every instance in the
		  * process.
		  */
		 public static int CUR_AIR = 2;
		 static String[] pkg;
		public static final int MAXAIR=5;
		 SQLiteDatabase db;
			public static final int EXIT_DILOGE = 0;
	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boys);
		
		// The interstitial shows itself as soon as it finishes loading, unless the activity is
		// already finishing.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Ads.INADMOBID);
		AdRequest adRequestInter = new AdRequest.Builder().build();
		
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (!isFinishing()) {
					mInterstitialAd.show();
				}
			}
		});
		
		mInterstitialAd.loadAd(adRequestInter);

	   // Opening and immediately closing the database creates the file if it is absent; each
	   // loader reopens it for its own query.
	   db=openOrCreateDatabase("NameSearch.db", Context.MODE_PRIVATE, null);
		
		db.close();
		
         // Fills the shared static package list of Names_MyApp_Activity from the same resource
         // array as this class's own pkg.
         Names_MyApp_Activity.pkg = getResources().getStringArray(R.array.AppsURL);
		 edittext = (EditText) findViewById(R.id.search);
		btnSearch = (Button) findViewById(R.id.searchBtn);
		 btnindex = (Button) findViewById(R.id.index);
		 setting = (Button)findViewById(R.id.stng);
		 pkg = getResources().getStringArray(R.array.AppsURL);
		  setting.setBackgroundDrawable(getResources().getDrawable(R.drawable.setting_selector));
		 names_listview= (ListView) findViewById(R.id.ListView01);
		 index_listView= (ListView) findViewById(R.id.listView1);
		   // The index list shows Names_MyApp_Activity.alphabets, and the position of a tap
		   // indexes that same array in the listener below.
		   ArrayAdapter<String> adp = new ArrayAdapter<String>(getApplicationContext(), R.layout.abc,R.id.textalpha,Names_MyApp_Activity.alphabets);
	        index_listView.setAdapter(adp);
	        index_listView.setDivider(null);
		helper = new DataBaseHelper_Activity( getApplicationContext());
	name=new ArrayList<String>();
	searched_list = new ArrayList<String>();
	// The list starts with every name, and the adapter set next reads it.
	name = this.getAllBoyNames();
	names_listview.setAdapter(new CustomAdapter());
	names_listview.setDivider(getResources().getDrawable(R.drawable.blade));
	
	AdView adView = (AdView) findViewById(R.id.adView);
	
	AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
	adView.loadAd(adRequest); 
	
	 btnindex.setOnClickListener(new View.OnClickListener() {

		   @Override
		   public void onClick(View v) {
		    // Toggles the index between shown and hidden, swapping the button background to match
		    // its state.
		    if (index_listView.isShown()) {
		     index_listView.setVisibility(View.GONE);
		     btnindex.setBackgroundResource(R.drawable.index_a);
		    }

		    else {
		     index_listView.setVisibility(View.VISIBLE);
		     btnindex.setBackgroundResource(R.drawable.index_aclick);
		    }

		   }
		  });
	 index_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


		   @Override
		   public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		    // SQLite LIKE is case-insensitive for ASCII letters, so the lowercased letter still
		    // matches capitalized names; for example, tapping A loads the names starting with a.
		    String alphabet = Names_MyApp_Activity.alphabets[position].toLowerCase();
	        	
			 name = LoadSpecificwords(getApplication(), alphabet);
				names_listview.setAdapter(new CustomAdapter());
		   }
		  });
	 setting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				Intent i = new Intent(Boys_Activity.this,Names_Settings_Activity.class);
				startActivity(i);
		
			}
		});

	names_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// Rows are built as name, two spaces, then the parenthesized meaning, so a row Ahmad
			// (Praisewor...) splits into Ahmad and (Praisewor...). The meaning passed on is
			// therefore this shortened display text, parentheses included.
			String[] nm = name.get(position).split("  ");
			// Turns apostrophes back into tildes, reversing the tilde-to-apostrophe step done when
			// the rows were built.
			String name =nm[0].replace("'", "~");
			String meaning = nm[1].replace("'", "~");
		
			 Intent detailIntent = new Intent(getApplicationContext(), Boys_Detail_Activity.class);
				
			 detailIntent.putExtra("name_boy",name);
			 detailIntent.putExtra("meaning_boy",meaning);
		 startActivity(detailIntent);
		}});
	
	
	
	edittext.addTextChangedListener(new TextWatcher() {
	    @Override
	    public  void onTextChanged(CharSequence s, int start, int before, int count) {
	    	
	    	  // Text with an apostrophe only shows a toast and leaves name unchanged, though
	    	  // afterTextChanged still rebinds the previous list.
	    	  if(s.toString().contains("'")) {
	    		  
	    		  Toast.makeText(getApplicationContext(), "Special Character not allowed",Toast.LENGTH_SHORT).show();
	    		  
	    	  } else {
	    		  String str = edittext.getText().toString();
	        // An empty box restores the full list, since the prefix loader returns nothing for an
	        // empty query.
	        if (str.length() > 0) {
	            name = Loadwords(getApplication(), str);
	        } else {
	        	name = getAllBoyNames();
	        }
	    	}
}

	    @Override
	    public  void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	    @Override
	    public  void afterTextChanged(Editable s) {
		   		// Runs after onTextChanged for each edit, so the adapter is rebuilt from the list
		   		// just loaded there.
		   		names_listview.setAdapter(new CustomAdapter());
	    }
	});
	
	
	}

	
/**
 * Reads at most 361 rows of boysname and formats each as the name, two spaces and the meaning in
 * parentheses.
 */
public List<String> getAllBoyNames() {

	SQLiteDatabase db=openOrCreateDatabase("NameSearch.db", Context.MODE_PRIVATE, null);
		   
	           
	List<String> nameList=new ArrayList<String>();
	
	 cr =db.rawQuery("SELECT *  FROM boysname LIMIT 0, 361 ",null);
	 
	 for(cr.moveToFirst(); !cr.isAfterLast(); cr.moveToNext()) {

		 // id is overwritten for every row, so after the loop it holds the last row's bid.
		 id = cr.getInt(cr.getColumnIndex("bid"));
		 
         String name = cr.getString(cr.getColumnIndex("bname"));
		 
		name = name + "  (";
		 
       	// A meaning longer than ten characters keeps its first nine plus an ellipsis, so
       	// Praiseworthy, at 12 characters, becomes Praisewor...; a meaning of ten characters is
       	// kept whole.
       	if(cr.getString(cr.getColumnIndex("bvalue")).length()>10){
       		
       		name = name  + cr.getString(cr.getColumnIndex("bvalue")).substring(0, 9) + "...";
       	}
       	else
       	{
       		name = name  + cr.getString(cr.getColumnIndex("bvalue")) ;
       	}
       	
	name=name+")";
// Tildes in the stored text are shown as apostrophes.
name =   name.replace("~", "'");
		 nameList.add(name);
	 }
	 cr.close();
	  db.close();
	return nameList;

}
/**
 * Returns the names starting with SearchQuery, ordered by bname and formatted as in getAllBoyNames
 * but without its row limit. An empty query yields an empty list.
 */
public List<String> LoadSpecificwords(Context ctx, String SearchQuery)
{

		context=ctx;
		
		SQLiteDatabase db=openOrCreateDatabase("NameSearch.db", Context.MODE_PRIVATE, null);
		List<String> LoadedWords= new ArrayList<String>();
		LoadedWords.clear();
		if(SearchQuery.length()<1){
		LoadedWords = new ArrayList<String>();
				}
		else{
			 String tblName = "boysname";
	         String[] Columns = {"bname", "bvalue"};
	         // The prefix is passed as a bound argument with a trailing wildcard, so typing Ah
	         // becomes Ah% and matches Ahmad but not Shah.
	         Cursor cursor = db.query(tblName, Columns, "bname LIKE ?", new String[] {SearchQuery+"%"}, null, null, "bname");
	         if (cursor.moveToFirst()) {
	        	 do {
	        		 String name = cursor.getString(0);
	        		 
	        		 if(cursor.getString(1).length()>10)
	        		 {
	        			 name = name + "  (" + cursor.getString(1).substring(0, 9) + "...";
	           		 
	        		 } else {
	        		 
	      	        	  name = name + "  (" + cursor.getString(1) ;
	      		 }
	        		 name = name + ")";
	        		 name =   name.replace("~", "'");
	        		 LoadedWords.add(name);
	        	 
	         } while (cursor.moveToNext());
	     }     

	         if (cursor != null && !cursor.isClosed()) {
	             cursor.close();
	     }
	     
	     
	     db.close();
		}
		return LoadedWords;
	}




	/**
	 * Uses the same prefix query and formatting as LoadSpecificwords; the search box calls this
	 * one and the alphabet index calls the other.
	 */
	public List<String> Loadwords(Context ctx, String SearchQuery)
	{

			context=ctx;
			
			SQLiteDatabase db=openOrCreateDatabase("NameSearch.db", Context.MODE_PRIVATE, null);
			List<String> LoadedWords= new ArrayList<String>();
			LoadedWords.clear();
			if(SearchQuery.length()<1){
			LoadedWords = new ArrayList<String>();
					}
			else{
				 String tblName = "boysname";
		         String[] Columns = {"bname", "bvalue"};
		         Cursor cursor = db.query(tblName, Columns, "bname LIKE ?", new String[] {SearchQuery+"%"}, null, null, "bname");
		         if (cursor.moveToFirst()) {
		        	 do {
		        		 String name = cursor.getString(0);
		        		 
		        		 if(cursor.getString(1).length()>10)
		        		 {
		        			 name = name + "  (" + cursor.getString(1).substring(0, 9) + "...";
		           		 
		        		 } else {
		        		 
		      	        	  name = name + "  (" + cursor.getString(1) ;
		      		 }
		        		 name = name + ")";
		        		 name =   name.replace("~", "'");
		        		 LoadedWords.add(name);
		        	 
		         } while (cursor.moveToNext());
		     }     

		         if (cursor != null && !cursor.isClosed()) {
		             cursor.close();
		     }
		     
		     
		     db.close();
			}
			return LoadedWords;
		}
		 
	/**
	 * Toggles the soft keyboard 100 ms later on a Timer background thread.
	 */
	private void showVirturalKeyboard() {
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			public void run() {
				InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				if (m != null) {
					m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
				}
			}
		}, 100);
	}
	@Override
	protected void onResume() {
		 // Settings are reloaded before rebinding, so the rows of the new adapter use the current
		 // size, font and color, including changes made on the settings screen.
		 getSettings();
		 names_listview.setAdapter(new CustomAdapter());
		super.onResume();
	}

	@Override
	protected void onPause() {
		CUR_AIR++;
		Log.e("Boys_Activity.CUR_AIR",""+CUR_AIR);
		super.onPause();

	}
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		
		// Id 1 builds an indeterminate, cancelable progress dialog. Any other id, or a failure
		// while building it, falls through to the default handling.
		case 1:
			try {
				pDialog = new ProgressDialog(this);
				pDialog.setMessage("Please wait...");
				pDialog.setIndeterminate(true);
				pDialog.setCancelable(true);
				return pDialog;

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.onCreateDialog(id);
	}
	


	
	/**
	 * Every row is a fresh TextView built from name at that position, and the recycled view is
	 * ignored. getItem and getItemId return placeholders, so clicks work from the position alone.
	 */
	public class CustomAdapter extends BaseAdapter{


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

		boolean result;
		// Back clears the search box and opens the exit confirmation. Returning true consumes the
		// key, so the default back handling does not finish the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			if(edittext.getText().toString()!=""){
				edittext.setText("");
			}
			showExitDialog();
			result = true;
		}
		else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	 // Asks the user to confirm leaving the screen
	 public void showExitDialog() {
			// The layout is built in code: a scroll view on a dark background holds a vertical
			// layout with the prompt and the Exit button.
			final Dialog dialog = new Dialog(this);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

			String APP_TITLE = getResources().getString(R.string.app_name);
			dialog.setTitle("Rate '" + APP_TITLE + "'");

			
			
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
			 
			Button b1 = new Button(this);
			b1.setText("Yes");
			
		
		   
		   b1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			Button b3 = new Button(Boys_Activity.this);
			b3.setText("Exit");
			
			b3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Dismissing first closes the dialog window before the activity is finished.
					dialog.dismiss();
					Boys_Activity.this.finish();

				}

			});
			ll.addView(b3);
			
			sv.addView(ll);
			dialog.setContentView(sv);
			dialog.show();

		}
		/**
		 * A fixed publisher keyword opens a store search, and any other value is treated as a
		 * package id and opens its listing. Each path tries the market scheme, then the web
		 * listing, then shows a toast.
		 */
		public void goToApps(String pkg) {
			
			if(pkg.equalsIgnoreCase("Zoxcell")){
				
				try {
			 		
					Intent mintent = new Intent(Intent.ACTION_VIEW); mintent.setData(Uri.parse("market://search?q=example-publisher-apps"));
					 startActivity(mintent);
				 	
				} catch (Exception e){
					try{
						Uri uriUrl = Uri
								.parse("https://market.android.com/search?q=example-publisher-apps");

						Intent launchBrowser = new Intent(Intent.ACTION_VIEW,
								uriUrl);
						startActivity(launchBrowser);}
					catch (Exception ex){
						
						Toast.makeText(Boys_Activity.this,"No Application Found to open link", Toast.LENGTH_SHORT).show();}
					
				}
			}
			
			else{
		 	try {
		 		
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id="+pkg));
				 	startActivity(intent);
				 	
			}
			catch (Exception e){
				try {
					
					Intent intent1 = new Intent(Intent.ACTION_VIEW);
					intent1.setData(Uri.parse("https://market.android.com/details?id="+pkg));
					
					 	startActivity(intent1);
					 	
				}
				catch (Exception ex){
					Toast.makeText(getApplicationContext(),"No Application Found to open link", Toast.LENGTH_SHORT).show();
				}
		 }

	    }
	 }
	    /**
	     * Reads the MY_SHARED_PREF preferences. Size defaults to 20, and the font name, Arial by
	     * default, is upper-cased into a file name under Fonts, so Arial loads Fonts/ARIAL.TTF
	     * from assets.
	     */
	    void getSettings() {

	   		SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);

	   		size = sharedPreferences.getInt("size", 20);
	   		
	   		 String fontstr = sharedPreferences.getString("fontFace","Arial");
	   		  font = Typeface.createFromAsset(getAssets(),"Fonts/" +fontstr.toUpperCase(Locale.ENGLISH)+ ".TTF");
	   		 // At most one listed name can match. A value not in the list leaves color at its
	   		 // previous value, which is 0 on the first call.
	   		 colors = sharedPreferences.getString("fontColor", "Default");
	 		  
	 		  if(colors.equalsIgnoreCase("Default")){color= Color.parseColor("#003756");}
	 		
	 		  if(colors.equalsIgnoreCase("Black")){color= Color.BLACK;}
	 		
	 		  if(colors.equalsIgnoreCase("Blue")){color= Color.BLUE;}
	 		
	 		  if(colors.equalsIgnoreCase("Cyan")){color= Color.CYAN;}
	 		 
	 		  if(colors.equalsIgnoreCase("Green")){color= Color.GREEN;}
	 		 
	 		  if(colors.equalsIgnoreCase("Gray")){color= Color.GRAY;}
	 		
	 		  if(colors.equalsIgnoreCase("Red")){color= Color.RED;}
	 		 
	 		  if(colors.equalsIgnoreCase("White")){color= Color.WHITE;}
	 		 
	 		  if(colors.equalsIgnoreCase("Yellow")){color= Color.YELLOW;}
	 		
	   		
	   	}
	   
	
}
