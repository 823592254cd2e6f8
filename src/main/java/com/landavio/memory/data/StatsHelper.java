package com.landavio.memory.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps one value per Stat in a database.
 */
public final class StatsHelper extends SQLiteOpenHelper {

	public StatsHelper(Context context)
	{
		// This is version 1. onUpgrade is empty, so raising the version keeps the old table as it
		// is.
		super(context, "stats.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE stats (name TEXT PRIMARY KEY, value INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	/**
	 * The stored value, 0 for a stat never stored.
	 */
	public int getValue(Stat stat)
	{
		// Rows are keyed by the enum name, so a renamed Stat reads 0.
		try (Cursor cursor = getReadableDatabase().rawQuery("SELECT value FROM stats WHERE name = ?", new String[] {stat.name()})) {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		}
	}

	/**
	 * Stores the value when it is greater than the stored one.
	 */
	public void keepHigher(Stat stat, int value)
	{
		// Equal or smaller values are not written. An unstored stat reads 0, so a first value of 0
		// is not stored.
		if(value > getValue(stat))
		{
			ContentValues values = new ContentValues();
			values.put("name", stat.name());
			values.put("value", value);
			// REPLACE overwrites the row with the same name, which keeps one row per stat.
			getWritableDatabase().insertWithOnConflict("stats", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		}
	}

}
