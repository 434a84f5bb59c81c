/*
 * Stores image paths under folder names in one SQLite table and reads them back. Every call opens
 * the database through open, which creates the table if it is missing, and closes it before
 * returning, so no connection stays open between calls.
 */
package jnd.album.photobook.creatorfree.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SQLiteCrudExample {

	SQLiteDatabase open(Context context) {
		SQLiteDatabase db = context.openOrCreateDatabase("photobook.db", 0, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS paths (folder TEXT, path TEXT)");
		return db;
	}

	/**
	 * Collects column 0 of every row as a string. No matching rows gives an empty list.
	 */
	List<String> select(Context context, String sql, String... args) {
		SQLiteDatabase db = open(context);
		Cursor c = db.rawQuery(sql, args);
		List<String> list = new ArrayList<String>();
		while (c.moveToNext())
			list.add(c.getString(0));
		c.close();
		db.close();
		return list;
	}

	public List<String> selectdata(String id, Context context) {
		return select(context, "SELECT path FROM paths WHERE folder = ?", id);
	}

	public List<String> selectfolders(Context context) {
		// DISTINCT returns each folder once, however many paths it holds.
		return select(context, "SELECT DISTINCT folder FROM paths");
	}

	public void insertdata(String id, List<String> paths, Context context) {
		SQLiteDatabase db = open(context);
		for (String path : paths)
			db.execSQL("INSERT INTO paths VALUES (?, ?)", new Object[] { id, path });
		db.close();
	}
}
