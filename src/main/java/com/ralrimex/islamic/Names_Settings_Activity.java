/*
 * Shows an eight-row settings list for two text styles, one for names and one for meanings, and
 * saves the choices in the private "MY_SHARED_PREF" preferences. onCreate reads the six saved
 * values into listSubHeadings, and the adapter draws each row from listHeadings and
 * listSubHeadings. Tapping a row opens a single-choice dialog whose items and OK listener share
 * the index_ field. OK commits the choice, updates listSubHeadings for size and font rows, and
 * rewrites the tapped row's text. Reset writes the defaults back and installs a new adapter so
 * every row is redrawn.
 */
package com.ralrimex.islamic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Names_Settings_Activity extends Activity{
	
	AlertDialog.Builder menu;
	ListView nameSettingList;
	int DialogNo=0;
	/**
	 * Selected item shared by all six dialogs: a scan sets it to the saved value's position before
	 * showing, each radio tap overwrites it, and OK reads it. If the saved value matches no entry,
	 * it keeps whatever the previous dialog left.
	 */
	int index_ = 0;
	AlertDialog alertDialogForSize;
	AlertDialog alertDialogForFont;
	AlertDialog alertDialogForColor;
	Typeface font;
	ArrayAdapter<String>adp;
    
	//Font Sizes
	String [] fontSizes = {"5","10","15","20","25","30","35","40","45","50","55","60"};
	
	/**
	 * Same values as fontSizes, but used only by the meaning-size dialog at position 5.
	 */
	String [] fontSizes1 = {"5","10","15","20","25","30","35","40","45","50","55","60"};
	//Text Colors
	String [] textColors = {"Default" ,"Black","Blue", "Cyan" ,"Gray" ,"Green" ,"Red" ,"White" ,"Yellow" };
	//Fonts
	String[] selectFontFace = {"ARIAL","AMAZE","NINA","TIMES","VERDANA"}; 
	
	/**
	 * Gives the adapter its eight rows, positions 0 to 7; rows 0 and 4 are section headers with no
	 * value shown.
	 */
	String[] listHeadings = {"Names Settings","Text Size","Fonts","Text Color","Meaning Settings","Text Size","Fonts","Text Color"};
	/**
	 * Parallel to listHeadings; onCreate overwrites entries 1-3 and 5-7 from preferences, and the
	 * empty strings at 0 and 4 are never displayed because header rows hide the value view.
	 */
	String[] listSubHeadings = {"","Text Size","Fonts","Text Color","","Text Size","Fonts","Text Color"};
	WindowManager windowManager;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		windowManager = getWindowManager();
		// Android requires window features to be requested before setContentView adds content, or
		// it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//Defining custom font
		font = Typeface.createFromAsset(getAssets(), "Fonts/ARIAL.TTF");
		
		
		setContentView(R.layout.names_setting);
		
		//For setting the FONTS:
		
		for(int i=0;i<=selectFontFace.length;i++)
		{
			if(i==0)
			font = Typeface.createFromAsset(getAssets(), "Fonts/ARIAL.TTF");
			if(i==1)
			font = Typeface.createFromAsset(getAssets(), "Fonts/AMAZE.TTF");
			if(i==2)
			font = Typeface.createFromAsset(getAssets(), "Fonts/NINA.TTF");
			if(i==3)
			font = Typeface.createFromAsset(getAssets(), "Fonts/TIMES.TTF");
			if(i==4)
			font = Typeface.createFromAsset(getAssets(), "Fonts/VERDANA.TTF");
			
		}
		
		
		// Final so the anonymous listeners below can capture it; names use the keys size, fontFace
		// and fontColor, meanings the same keys with a "sub" prefix. Sizes are stored as ints and
		// turned into strings with +"", so 25 becomes "25" and can match the dialog's string
		// items.
		final SharedPreferences sharedPreferences = this.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE );
		
		 //Default Font Settings i.e, size, fonts and color for Name
		 listSubHeadings[1]=sharedPreferences.getInt("size", 25)+"";		 
		 listSubHeadings[2]=sharedPreferences.getString("fontFace","ARIAL");
		 listSubHeadings[3]=sharedPreferences.getString("fontColor","Default");
		 		 
		//Default Font Settings i.e, size, fonts and color for Meaning/Quotes
		 listSubHeadings[5]=sharedPreferences.getInt("subsize", 20)+"";		 
		 listSubHeadings[6]=sharedPreferences.getString("subfontFace","ARIAL");  
		 listSubHeadings[7]=sharedPreferences.getString("subfontColor","Default");

		 
		 nameSettingList =(ListView) findViewById(R.id.SettingsList);
		 // The adapter ignores the layout id for inflation and always builds rows from
		 // names_list_items_setting itself.
		 adp = new CustomListAdapter(this, R.layout.names_list_items_setting, listHeadings);
		 nameSettingList.setAdapter(adp);
		 
		 // The tapped position picks the dialog; positions 0 and 4 match no branch, so tapping a
		 // header does nothing. The final view is the tapped row, captured so OK can rewrite its
		 // value text in place.
		 nameSettingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			
			@Override
			public void onItemClick(AdapterView<?> parent, final View view ,int position, long id)
		{
				if(position == 1)
			{
				//For the Text Size of NAME

			menu= new AlertDialog.Builder(Names_Settings_Activity.this);
			menu.setTitle("Select Text Size");
			// The saved int is compared as text against each entry: the default 25 gives "25",
			// which matches index 4 of fontSizes, so that radio item starts checked.
			int cur_size1 = sharedPreferences.getInt("size", 25);
			for(int i=0;i<fontSizes.length;i++)
			{
			    if(fontSizes[i].equals(""+cur_size1))
			    {
			        index_ =i;
			    }
			}
			// Taps only record the choice in index_; nothing is saved unless OK is pressed.
			menu.setSingleChoiceItems(fontSizes, index_, new DialogInterface.OnClickListener() {
			    
			@Override
			public void onClick(DialogInterface dialog, int item) 
			{
				index_ = item;
			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           
			@Override
		public void onClick(DialogInterface dialog, int which) 
		{
		
		// commit writes synchronously; parseInt turns the chosen text, e.g. "30", back into the
		// int 30. Updating listSubHeadings keeps the value when getView redraws the row later.
		sharedPreferences.edit().putInt("size",Integer.parseInt(fontSizes[index_])).commit();
		listSubHeadings[1]=fontSizes[index_];
		
		//For Updating the row
		TextView tempShowing = (TextView)view.findViewById(R.id.textViewChanging);
		// The tapped row's view is rewritten here, in the same "[value]" form that getView
		// uses, for example "[30]".
		tempShowing.setText("["+ fontSizes[index_]+ "]");
			
		}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		           
		// Cancel saves nothing; index_ may still hold the unconfirmed pick, and the next dialog's
		// scan resets it before showing.
		public void onClick(DialogInterface dialog, int which) {
		
		}  
				});
			menu.show();
			}
				
				if(position == 2)
			{
			//For the Font Style of NAME

			menu= new AlertDialog.Builder(Names_Settings_Activity.this);
			menu.setTitle("Select Text Style");
			// The default "ARIAL" is index 0 of selectFontFace, so with nothing saved the first
			// item is checked.
			String cur_face = sharedPreferences.getString("fontFace", "ARIAL");
			for(int i=0;i<selectFontFace.length;i++){
			                      if(selectFontFace[i].equals(cur_face))
			                      {index_ =i;}}
			menu.setSingleChoiceItems(selectFontFace , index_, new DialogInterface.OnClickListener() {
			    
			@Override
			public void onClick(DialogInterface dialog, int item) 
			{
				index_ = item;
			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           
			@Override
		public void onClick(DialogInterface dialog, int which) 
		{
		// Stores the face name as text, e.g. "TIMES"; the same string is what the scan above
		// matches next time.
		sharedPreferences.edit().putString("fontFace",selectFontFace[index_]).commit();
		listSubHeadings[2]=selectFontFace[index_];
				                      		
		//For Updating the row
		TextView tempShowing = (TextView)view.findViewById(R.id.textViewChanging);
		tempShowing.setText("["+ selectFontFace[index_]+ "]");
		}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		           
		public void onClick(DialogInterface dialog, int which) {
		
		}  
				});
			menu.show();
			}
				
				if(position == 3)
			{
			//For the Font Color of NAME

			menu= new AlertDialog.Builder(Names_Settings_Activity.this);
			menu.setTitle("Select Text Color");
			// Color names are matched exactly, so "Default" selects index 0 of textColors.
			String cur_color2 = sharedPreferences.getString("fontColor","Default");

			for(int i=0;i<textColors.length;i++)
			{
		    if(textColors[i].equals(cur_color2))
		    {index_=i;}                                                                                                                                     }
			menu.setSingleChoiceItems(textColors, index_, new DialogInterface.OnClickListener() {
			    
			@Override
			public void onClick(DialogInterface dialog, int item) 
			{
				index_ = item;
			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           
			@Override
		public void onClick(DialogInterface dialog, int which) 
		{
		// getView reads the color rows straight from preferences, so this commit is what keeps the
		// row's value when it is redrawn.
		sharedPreferences.edit().putString("fontColor",textColors[index_]).commit();
				                   
		TextView tempShowing = (TextView)view.findViewById(R.id.textViewChanging);
		tempShowing.setText("["+ textColors[index_]+ "]");
		}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		           
		public void onClick(DialogInterface dialog, int which) {
		
		}  
				});
			menu.show();
			}
				
				if(position == 5)
			{
				//For the Text Size of QUOTES

			menu= new AlertDialog.Builder(Names_Settings_Activity.this);
			menu.setTitle("Select Text Size");
			// The meaning-size default is 20, which matches index 3 of fontSizes1.
			int cur_size1 = sharedPreferences.getInt("subsize",20);
			for(int i=0;i<fontSizes1.length;i++)
			{
			    if(fontSizes1[i].equals(""+cur_size1))
			    {
			        index_ =i;
			    }
			}
			menu.setSingleChoiceItems(fontSizes1, index_, new DialogInterface.OnClickListener() {
			    
			@Override
			public void onClick(DialogInterface dialog, int item) 
			{
				index_ = item;
			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           
			@Override
		public void onClick(DialogInterface dialog, int which) 
		{
		// Same save-and-refresh as the name size, but under the "subsize" key and entry 5.
		sharedPreferences.edit().putInt("subsize",Integer.parseInt(fontSizes1[index_])).commit();
		listSubHeadings[5]=fontSizes1[index_];
		
		//For Updating the row
		TextView tempShowing = (TextView)view.findViewById(R.id.textViewChanging);
		tempShowing.setText("["+ fontSizes1[index_]+ "]");
			
		}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		           
		public void onClick(DialogInterface dialog, int which) {
		
		}  
				});
			menu.show();
			}
				
				if(position == 6)
			{
			//For the Font Style of QUOTES

			menu= new AlertDialog.Builder(Names_Settings_Activity.this);
			menu.setTitle("Select Text Style");
			// Scans the shared selectFontFace list against the "subfontFace" key; a match at, say,
			// "NINA" checks index 2.
			String subcur_face = sharedPreferences.getString("subfontFace", "ARIAL");
			for(int i=0;i<selectFontFace.length;i++)
			{
			    if(selectFontFace[i].equals(subcur_face))
			    {
			        index_ =i;
			    }
			}
			menu.setSingleChoiceItems(selectFontFace , index_, new DialogInterface.OnClickListener() {
			    
			@Override
			public void onClick(DialogInterface dialog, int item) 
			{
				index_ = item;
			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           
			@Override
		public void onClick(DialogInterface dialog, int which) {
		
		// Writes the meaning face under "subfontFace" and keeps entry 6 in step for later redraws.
		sharedPreferences.edit().putString("subfontFace",selectFontFace[index_]).commit();
		listSubHeadings[6]=selectFontFace[index_];
				                      		
		//For Updating the row
		TextView tempShowing = (TextView)view.findViewById(R.id.textViewChanging);
		tempShowing.setText("["+ selectFontFace[index_]+ "]");
			
		}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int which) {
			}  
	});
			menu.show();
			}
				
				if(position == 7)
			{
			//For the Font Color of QUOTES

			menu= new AlertDialog.Builder(Names_Settings_Activity.this);
			menu.setTitle("Select Text Color");
			// Same exact-name scan as the name color, against the "subfontColor" key.
			String subcur_color2 = sharedPreferences.getString("subfontColor","Default");

			for(int i=0;i<textColors.length;i++)
			{
			    if(textColors[i].equals(subcur_color2))
			    {
			        index_ =i;
			    }
			}
			menu.setSingleChoiceItems(textColors, index_, new DialogInterface.OnClickListener() {
			    
			@Override
			public void onClick(DialogInterface dialog, int item) 
			{
				index_ = item;
			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           
			@Override
		public void onClick(DialogInterface dialog, int which) {
		
		// As with the name color, only the preference is written; getView's case 7 reads it back
		// on redraw.
		sharedPreferences.edit().putString("subfontColor",textColors[index_]).commit();
				                   
		//For Updating the row
		TextView tempShowing = (TextView)view.findViewById(R.id.textViewChanging);
		tempShowing.setText("["+ textColors[index_]+ "]");
			
		}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		           
		public void onClick(DialogInterface dialog, int which) {
		
		}  
				});	
			
			menu.show();
	}
			   
		}
		});
		
//For The RESET OF SETTINGS
		 Button resetButton = (Button)findViewById(R.id.ButtonReset);
		 resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // Opens the same preferences file that onCreate uses.
				 SharedPreferences sharedPreferences = Names_Settings_Activity.this.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE );
				 
				 // Each of the six writes commits on its own; the values match the defaults used
				 // by the reads in onCreate.
				 sharedPreferences.edit().putInt("size",25).commit();
			     sharedPreferences.edit().putString("fontFace", "ARIAL").commit();
			     sharedPreferences.edit().putString("fontColor", "Default").commit();
			     sharedPreferences.edit().putInt("subsize",20).commit();
			     sharedPreferences.edit().putString("subfontFace","ARIAL").commit();
			     sharedPreferences.edit().putString("subfontColor","Default").commit();
			     
			     // Keeps the displayed values in step with the defaults just saved, so the new
			     // adapter shows "[25]", "[ARIAL]" and so on.
			     listSubHeadings[1]= "25";		 
				 listSubHeadings[2]= "ARIAL";
				 listSubHeadings[3]= "Default";
				 listSubHeadings[5]= "20";		 
				 listSubHeadings[6]= "ARIAL";  
				 listSubHeadings[7]= "Default";
			     
				 nameSettingList =(ListView) findViewById(R.id.SettingsList);
				 
				 // A new adapter makes the ListView redraw every row from the reset arrays and
				 // preferences, replacing any row text that the dialogs rewrote directly.
				 ArrayAdapter<String> adp = new CustomListAdapter(Names_Settings_Activity.this, R.layout.names_list_items_setting, listHeadings);
				 nameSettingList.setAdapter(adp);
			
			}
		});
		 
// For View to exit from the Settings page
        Button doneButton = (Button)findViewById(R.id.buttonDone);
        doneButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Every choice was already committed when OK was pressed, so closing needs no
				// extra save.
				Names_Settings_Activity.this.finish();
			}
		}); 
		
	}//onCreate closing
	
	
	
	/**
	 * Inner, non-static class so getView can use the activity's font, arrays and
	 * getLayoutInflater.
	 */
	class CustomListAdapter extends  ArrayAdapter<String>
	 
	{
	  
	 View.OnClickListener mObjKItemClickListner=null;
	 
	 CustomListAdapter(Context context, int textViewResourceId, String[] objects)
	 { 
		 
	 // The objects array sets the row count, eight here; the layout id is stored by ArrayAdapter
	 // but getView inflates its own layout.
	 super(context, textViewResourceId, objects);
	 }
	 
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent){
	 
	LayoutInflater inflater = getLayoutInflater();
	// Passing parent with attachToRoot false applies the parent's layout rules without adding the
	// row to it; a new row is inflated on every call, whatever convertView holds.
	View RowItem = inflater.inflate(R.layout.names_list_items_setting, parent, false);
	
		
	TextView txV1 = (TextView)RowItem.findViewById(R.id.textSetting);
	ImageView img  = (ImageView)RowItem.findViewById(R.id.imgSetting);
	TextView txV2 = (TextView)RowItem.findViewById(R.id.textViewChanging);
	img.setImageResource(R.drawable.names_drop_down);
	
	// Needed only by the color rows, whose value is read here instead of from listSubHeadings.
	SharedPreferences sharedPreferences = Names_Settings_Activity.this.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE );
	RelativeLayout layout = (RelativeLayout) RowItem.findViewById(R.id.relativeLay1);
	// Full width, content height; applied only to the two header rows.
	RelativeLayout.LayoutParams lp = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		
	
	
	switch(position){
	
	// Header row for name settings: later calls override earlier ones, so setTypeface(font)
	// replaces DEFAULT_BOLD and RIGHT replaces CENTER_VERTICAL. The value text and drop-down image
	// are hidden.
	case 0:
		
		layout.setLayoutParams(lp);
		layout.setBackgroundColor(Color.parseColor("#aa004A6A"));
		
		txV1.setTextColor(Color.BLACK);
		txV1.setGravity(Gravity.CENTER_VERTICAL);
		txV1.setTypeface(Typeface.DEFAULT_BOLD);
		txV1.setTextSize(25);
		txV1.setPadding(0,0,0,0);
		txV1.setTypeface(font);
		txV1.setGravity(Gravity.RIGHT);
		txV1.setText(listHeadings[position]);
		txV2.setVisibility(View.GONE);
		img.setVisibility(View.GONE);
		break;
	
		// Value row: heading on the right and the current value in brackets, e.g. "[25]" after a
		// reset.
		case 1:
		
		txV1.setTextSize(20);
		txV1.setTypeface(font);
		txV1.setGravity(Gravity.RIGHT);
		txV1.setText(listHeadings[position]);
		txV2.setTextSize(18);
		txV2.setText("["+listSubHeadings[position]+"]");
		break;
		
		case 2:
		
		txV1.setTextSize(20);
		txV1.setTypeface(font);
		txV1.setGravity(Gravity.RIGHT);
		txV1.setText(listHeadings[position]);
 		txV2.setTextSize(18);
		txV2.setText("["+listSubHeadings[position]+"]");
		break;
		
		// Name color row: the saved color name, e.g. "Default", comes from preferences and
		// replaces the placeholder text set just before it.
		case 3:
		
		txV1.setTextSize(20);
		txV1.setTypeface(font);
		txV1.setGravity(Gravity.RIGHT);
		txV1.setText(listHeadings[position]);
		txV2.setTextSize(18);
 		
		txV2.setText("Text  Color");
		txV2.setText(sharedPreferences.getString("fontColor", "Default"));
		 	break;
		 	
		// Header row for meaning settings, styled the same way as position 0.
		case 4:
    	
		layout.setLayoutParams(lp);
		layout.setBackgroundColor(Color.parseColor("#aa004A6A"));
		txV1.setTextColor(Color.BLACK);
		txV1.setGravity(Gravity.CENTER_VERTICAL);
		txV1.setTypeface(Typeface.DEFAULT_BOLD);
		txV1.setTextSize(25);
		txV1.setTypeface(font);
		
		txV1.setPadding(0,0,0,0);
		txV1.setGravity(Gravity.RIGHT);
		txV1.setText(listHeadings[position]);
		txV2.setVisibility(View.GONE);
		img.setVisibility(View.GONE);
		break;
		
		// Meaning size row, drawn from listSubHeadings[5], e.g. "[20]" by default.
		case 5:    
		    
		 txV1.setTextSize(20);
		 txV1.setTypeface(font);
		 txV1.setGravity(Gravity.RIGHT);
		 txV1.setText(listHeadings[position]);
	 	 txV2.setTextSize(18);
		 txV2.setText("["+listSubHeadings[position]+"]");
		 break;
		
		// Meaning face row, drawn from listSubHeadings[6].
		case 6:
		  
		 txV1.setTextSize(20);
		 txV1.setTypeface(font);
		 txV1.setGravity(Gravity.RIGHT);
		 txV1.setText(listHeadings[position]);
		 txV2.setTextSize(18);
		 txV2.setText("["+listSubHeadings[position]+"]");
		    
		break;
		
		// Meaning color row: the final text is the "subfontColor" preference, e.g. "Default".
		case 7:
		    
		 txV1.setTextSize(20);
		 txV1.setTypeface(font);		 	
		 txV1.setGravity(Gravity.RIGHT);
		 txV1.setText(listHeadings[position]);
		 txV2.setTextSize(18);
		 
		 txV2.setText("Text  Color");
		 txV2.setText(sharedPreferences.getString("subfontColor", "Default"));  
		    
		 break;
				        				        
	}
	
	
	// Header and value rows share one layout; only the visibility and styling set above differ.
	return RowItem;
   }
 };
	 
	
}
