/*
 * Opens or creates NameSearch.db at version 1 through SQLiteOpenHelper. On creation it makes two
 * tables with the same columns: an autoincrementing bid key plus bname and bvalue text.
 */
package com.ralrimex.islamic;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;

public class DataBaseHelper_Activity extends SQLiteOpenHelper {
	static final String DB_NAME = "NameSearch.db";
	static final int DB_VERSION = 1;
	SQLiteDatabase db;

	static final String TAG = "DbHelper";
	Calendar currentdate;
	public static final String name = "bname";
	public static final String KEY_ROWID = "bid";

	Context context;
	Cursor cr;

	public DataBaseHelper_Activity(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	/**
	 * Runs only when the database file does not exist yet.
	 */
	public void onCreate(SQLiteDatabase db) {
		String CREATE_Boys_TABLE = "create table boysname_a ( "
				+ KEY_ROWID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ name
				+ " text , "
				+ "bvalue"
				+ " text "
				+ " )";

		db.execSQL(CREATE_Boys_TABLE);

		String CREATE_Girls_TABLE = "create table girlsname_a ( "
				+ KEY_ROWID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ name
				+ " text , "
				+ "bvalue"
				+ " text "
				+ " )";

		db.execSQL(CREATE_Girls_TABLE);

	}

	/**
	 * Left empty, so raising DB_VERSION changes no existing tables or rows.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	public static void delete(SQLiteDatabase db,String rowId ) {
}
}
