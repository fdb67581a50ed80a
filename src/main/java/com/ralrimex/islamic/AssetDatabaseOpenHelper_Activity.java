/*
 * Copies the NameSearch.db asset byte for byte into the file the caller gives, so that database
 * can later be opened from there. The context field is set once by the constructor and used only
 * to reach the assets.
 */
package com.ralrimex.islamic;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled NameSearch.db from the assets into the app's database folder.
 */
public class AssetDatabaseOpenHelper_Activity {

	private Context context;

	public AssetDatabaseOpenHelper_Activity(Context context) {
		this.context = context;
	}

	public void copyDatabase(File dbFile) throws IOException {
		InputStream is = context.getAssets().open("NameSearch.db");
		OutputStream os = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop. Only the first length bytes go
		// out, so leftovers from an earlier chunk in the 1024-byte buffer are never written.
		while ((length = is.read(buffer)) > 0) {
			os.write(buffer, 0, length);
		}
		os.flush();
		os.close();
		is.close();
	}
}
