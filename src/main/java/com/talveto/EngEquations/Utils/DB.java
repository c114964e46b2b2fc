/*
 * Keeps one row per equation class in an SQLite table, holding the time in milliseconds when it
 * was last opened. updateLastAccess writes a row and then closes the helper. getLastAccess reads
 * every row, newest first, into a LinkedHashMap that keeps that order for a recent list.
 */
package com.talveto.EngEquations.Utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * When each equation screen was last opened.
 */
public class DB extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "equations.db";
	private static final int DATABASE_VERSION = 1;

	public DB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The primary key on class_name is what lets INSERT OR REPLACE keep a single row per
		// class.
		db.execSQL("CREATE TABLE last_access (class_name TEXT PRIMARY KEY, time INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void updateLastAccess(String className) {
		// Replacing deletes the old row for the class, so opening it again moves it to the front
		// rather than adding a duplicate.
		getWritableDatabase().execSQL("INSERT OR REPLACE INTO last_access (class_name, time) VALUES (?, ?)",
				new Object[] { className, System.currentTimeMillis() });
		close();
	}

	/**
	 * Class names and the dates they were last opened, newest first.
	 */
	public LinkedHashMap<String, Date> getLastAccess() {
		LinkedHashMap<String, Date> lastAccess = new LinkedHashMap<String, Date>();
		// A replaced row gets a new rowid, which orders two accesses within the same millisecond.
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT class_name, time FROM last_access ORDER BY time DESC, rowid DESC", null);
		while (cursor.moveToNext()) {
			lastAccess.put(cursor.getString(0), new Date(cursor.getLong(1)));
		}
		cursor.close();
		return lastAccess;
	}
}
