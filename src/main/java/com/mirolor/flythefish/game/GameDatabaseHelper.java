/*
 * Stores the game's settings and per-level progress in a local SQLite database with two tables: a
 * settings table holding one row with id 1, and a levels table with one row per chapter and level.
 * onCreate builds both tables and inserts the default settings row, and every settings getter and
 * setter then targets that single row through "id = 1". Each public method opens the database
 * through the helper, runs one query, insert, update or delete, and closes it again, so no cursor
 * or connection is kept between calls. Boolean settings are stored as the integers 0 and 1 and
 * read back as true when nonzero, except first_run, whose stored meaning is inverted. A level row
 * is meant to be checked with hasLevel or getLevel, created with insertLevel, and then changed
 * with updateLevel.
 */
package com.mirolor.flythefish.game;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SQLiteOpenHelper opens the database file lazily, on the first getReadableDatabase or
 * getWritableDatabase call, and runs onCreate at that point if the file does not yet exist.
 */
public class GameDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Name of the settings table; every query on it filters on id = 1, the only row onCreate
     * inserts.
     */
    private String mainTable;
    /**
     * Name of the per-level progress table, which gets one row per chapter and level pair from
     * insertLevel.
     */
    private String levelsTable;
    
    /**
     * Passes the file name "GameDB.db" and schema version 1 to the helper; raising that number
     * would run onUpgrade, which changes nothing.
     */
    public GameDatabaseHelper(Context context) {
    	super(context, "GameDB.db", null, 1);
    	// The table names are assigned after super returns, but onCreate only runs later on the
    	// first database open, so both names are already set when the tables are created.
    	mainTable = "main";
    	levelsTable = "levels";
	}
    
    //return a hashmap level in the array list for each level
    public ArrayList<HashMap<String, String>> getLevelsForChapter(String chapter) {
        // An empty list is returned when the chapter has no stored levels; the method never
        // returns null.
        ArrayList<HashMap<String, String>> levels = new ArrayList<HashMap<String,String>>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The chapter is bound as a text argument, and SQLite applies the INTEGER column's numeric
        // affinity to it, so "3" matches a stored 3.
        Cursor cursor = db.rawQuery("SELECT * FROM " + levelsTable + " WHERE chapter= ?", new String[]{chapter});
        // Each row becomes its own map whose values are strings, so a stored star_count of 2
        // arrives as "2" and callers must parse numbers themselves.
        while(cursor.moveToNext()) {
            HashMap<String, String> level = new HashMap<String, String>();
            level.put("chapter", cursor.getString(cursor.getColumnIndex("chapter")));
            level.put("level", cursor.getString(cursor.getColumnIndex("level")));
            level.put("balloon_count", cursor.getString(cursor.getColumnIndex("balloon_count")));
            level.put("star_count", cursor.getString(cursor.getColumnIndex("star_count")));
            level.put("best_time", cursor.getString(cursor.getColumnIndex("best_time")));
            level.put("level_score", cursor.getString(cursor.getColumnIndex("level_score")));
            level.put("level_complete", cursor.getString(cursor.getColumnIndex("level_complete")));
            levels.add(level);
        }
        cursor.close();
        // Closing the database here closes the helper's shared connection, so the next call to any
        // method reopens it.
        db.close();
        
        return levels;
    }
    
    //get settings and return in a hashmap. returns null if couldnt find settings
    public HashMap<String, String> getSettings() {
    	// The map is filled only when the settings row exists; otherwise the method returns null
    	// instead of an empty map.
    	HashMap<String, String> result = new HashMap<String, String>();
    	SQLiteDatabase db = this.getReadableDatabase();
        // Reads every column of the single settings row; the custom1 to custom5 columns are
        // selected but not copied into the map.
        Cursor cursor = db.rawQuery("SELECT * FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
        	for(int i = 0; i < cursor.getColumnCount(); ++i) {
        		
        		// Each key matches its column name, and every value is the column's text form, so
        		// "ads" holds "1" when ads are on.
        		result.put("version", cursor.getString(cursor.getColumnIndex("version")));
        		result.put("language", cursor.getString(cursor.getColumnIndex("language")));
        		result.put("ads", cursor.getString(cursor.getColumnIndex("ads")));
        		result.put("shield_count", cursor.getString(cursor.getColumnIndex("shield_count")));
        		result.put("refill_count", cursor.getString(cursor.getColumnIndex("refill_count")));
        		result.put("first_run", cursor.getString(cursor.getColumnIndex("first_run")));
        		result.put("rate_dialog_run", cursor.getString(cursor.getColumnIndex("rate_dialog_run")));
        		result.put("accelerometer", cursor.getString(cursor.getColumnIndex("accelerometer")));
        		result.put("mute_sounds", cursor.getString(cursor.getColumnIndex("mute_sounds")));
        		result.put("mute_music", cursor.getString(cursor.getColumnIndex("mute_music")));
        		result.put("google_play_auto_signin", cursor.getString(cursor.getColumnIndex("google_play_auto_signin")));
        		result.put("google_play_run_once", cursor.getString(cursor.getColumnIndex("google_play_run_once")));
        		result.put("tutorial", cursor.getString(cursor.getColumnIndex("tutorial")));
        		result.put("level_restarts", cursor.getString(cursor.getColumnIndex("level_restarts")));
        		result.put("total_time_played", cursor.getString(cursor.getColumnIndex("total_time_played")));
        		result.put("used_shield_count", cursor.getString(cursor.getColumnIndex("used_shield_count")));
        		result.put("used_refill_count", cursor.getString(cursor.getColumnIndex("used_refill_count")));
        		result.put("total_balloon_count", cursor.getString(cursor.getColumnIndex("total_balloon_count")));
        	}
        	cursor.close();
        	db.close();
        	// The cursor and database are closed on both branches before returning, so no cursor
        	// stays open after the call.
        	return result;
        }
        else {
        	cursor.close();
        	db.close();
        	return null;
        }
    }
    
    //get level, use chapter id and level id. returns null if couldnt find level
    public HashMap<String, String> getLevel(String searchChapterId, String searchLevelId) {
    	// Returns null when no row has this chapter and level, which lets callers tell a missing
    	// level from one with zero progress.
    	HashMap<String, String> result = new HashMap<String, String>();
    	SQLiteDatabase db = this.getReadableDatabase();
        // Both arguments are bound as text and compared through the INTEGER column affinity; if
        // duplicate rows exist, moveToFirst reads only the first match.
        Cursor cursor = db.rawQuery("SELECT * FROM " + levelsTable + " WHERE chapter= ? and level= ? ", new String[]{searchChapterId, searchLevelId});
        if(cursor.moveToFirst()) {
            for(int i = 0; i < cursor.getColumnCount(); ++i) {
                result.put("chapter", cursor.getString(cursor.getColumnIndex("chapter")));
                result.put("level", cursor.getString(cursor.getColumnIndex("level")));
                result.put("balloon_count", cursor.getString(cursor.getColumnIndex("balloon_count")));
                result.put("star_count", cursor.getString(cursor.getColumnIndex("star_count")));
                result.put("best_time", cursor.getString(cursor.getColumnIndex("best_time")));
                result.put("level_score", cursor.getString(cursor.getColumnIndex("level_score")));
                result.put("level_complete", cursor.getString(cursor.getColumnIndex("level_complete")));
            }
            cursor.close();
            db.close();
            return result;
        }
        else {
            cursor.close();
            db.close();
            return null;
        }
    }
    
    //set total time played
    public void setTotalTimePlayed(double totalTimePlayed) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The column is declared INTEGER, but SQLite keeps a double such as 12.5 as a real value
        // and stores 12.0 as 12, and getTotalTimePlayed reads either back with getDouble.
        values.put("total_time_played", totalTimePlayed);
        // Updates only the settings row; if that row is missing, update matches nothing and the
        // value is silently not stored.
        db.update(mainTable, values, "id = 1", null);
        db.close();
    }
    
    //set shield count
    public void setShieldCount(int shieldCount) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Replaces the stored count rather than adding to it, so callers pass the new total after
        // spending or earning shields.
        values.put("shield_count", shieldCount);
        db.update(mainTable, values, "id = 1", null);
        db.close();
    }
    
    //set google play auto sign in
    public void setGooglePlayAutoSignin(boolean enabled) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// Stores 1 for enabled and 0 for disabled; isGooglePlayAutoSignin reads any nonzero value
    	// back as true.
    	if(enabled == false) values.put("google_play_auto_signin", 0);
    	else values.put("google_play_auto_signin", 1);
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //update the stats of a level in the level table
    public boolean updateLevel(String chapterId, String levelId, int balloonCount, int starCount, int bestTime, int levelScore, int levelComplete) {
    	// Overwrites all five progress columns at once, so callers pass the complete new values,
    	// not only the ones that changed.
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	values.put("balloon_count", balloonCount);
        values.put("star_count", starCount);
        values.put("best_time", bestTime);
        values.put("level_score", levelScore);
        values.put("level_complete", levelComplete);
    	// Every row matching the chapter and level is updated, so duplicate rows would all receive
    	// the same values.
    	db.update(levelsTable, values, "chapter= ? and level= ? ", new String[]{chapterId, levelId});
    	db.close();
    	// The row count from update is not read, so the result is true even when no row matched.
    	return true;
    }
    
    //delete all levels
    public void clearLevels() {
    	SQLiteDatabase db = this.getWritableDatabase();
    	// A null where clause deletes every level row; the settings row in the other table is
    	// untouched.
    	db.delete(levelsTable, null, null);
    	db.close();
    }
    
    //set refill ammount
    public void setRefillCount(int refillCount) {
    	SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Sets the stored refill total directly, the same way setShieldCount sets shields.
        values.put("refill_count", refillCount);
        db.update(mainTable, values, "id = 1", null);
        db.close();
    }
    
    //set language
    public void setLanguage(String language) {
    	SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Stores the string as given; getLanguage returns it unchanged and only falls back to "en"
        // when the settings row is absent.
        values.put("language", language);
        db.update(mainTable, values, "id = 1", null);
        db.close();
    }
    
    //insert a new level into the level table
    //Note: call this method after getLevel in case the level is already stored
    public void insertLevel(String chapterId, String levelId) {
    	// The levels schema has no uniqueness rule on chapter and level, so calling this twice for
    	// the same pair creates two rows.
    	SQLiteDatabase db = this.getWritableDatabase();
    	
    	ContentValues values = new ContentValues();
    	values.put("chapter", chapterId);
        values.put("level", levelId);
        // A new level starts with every progress value at zero, so its row reads as not complete
        // with no stars.
        values.put("balloon_count", 0);
        values.put("star_count", 0);
        values.put("best_time", 0);
        values.put("level_score", 0);
        values.put("level_complete", 0);
    	// The id column is an INTEGER PRIMARY KEY, so SQLite assigns it automatically when it is
    	// left out of the values.
    	db.insert(levelsTable, null, values);
    	db.close();
    }
    
    //set have google signed in and entered game before
    public void setGooglePlayRunOnce(boolean enabled) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// Stores 1 for true and 0 for false; isGooglePlayRunOnce reports true for any nonzero
    	// value.
    	if(enabled == false) values.put("google_play_run_once", 0);
    	else values.put("google_play_run_once", 1);
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //returns the shield count
    public int getShieldCount() {
        // Stays 0 when the settings row is missing, so a missing row looks the same as having no
        // shields.
        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT shield_count FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            // Column 0 is the only selected column, shield_count.
            result = cursor.getInt(0);
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //set used shield count
    public void setUsedShieldCount(int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Sets the running total of shields used; the caller computes the new total, for example
        // from getUsedShieldCount plus one.
        values.put("used_shield_count", count);
        db.update(mainTable, values, "id = 1", null);
        db.close();
    }
    
    //set first run
    public void setFirstRun(boolean firstRun) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// The stored value is inverted: setFirstRun(false) writes 1 and setFirstRun(true) writes
    	// 0, matching isFirstRun, which reports true only while the column holds 0.
    	if (firstRun == false) values.put("first_run", 1);
    	else values.put("first_run", 0);
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //return if the level exists
    public boolean hasLevel(String chapterId, String levelId) {
        SQLiteDatabase db = this.getReadableDatabase();
        boolean result = false;
        // Selects only the key columns, since the method needs just the fact that a matching row
        // exists.
        Cursor cursor = db.query(levelsTable, new String[] {"chapter", "level"}, "chapter = ? and level = ?", new String[]{chapterId, levelId}, null, null, null, null);
        // A row being present is all that counts, so duplicate rows still give true.
        if (cursor.moveToFirst()) {
            cursor.close();
            db.close();
            result = true;
        }
        else {
        	cursor.close();
        	db.close();
        }
        return result;
    }
    
    //returns the refill count
    public int getRefillCount() {
        // Returns 0 both when the stored count is 0 and when the settings row is missing.
        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT refill_count FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            result = cursor.getInt(0);
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //set used refill count
    public void setUsedRefillCount(int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Replaces the stored total of refills used with the given count.
        values.put("used_refill_count", count);
        db.update(mainTable, values, "id = 1", null);
        db.close();
    }
    
    //set rate dialog run
    public void setRateDialogRun(boolean runed) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// Stores 1 once the rate dialog has been shown and 0 otherwise.
    	if (runed) values.put("rate_dialog_run", 1);
    	else values.put("rate_dialog_run", 0);
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //increment restarts
    public void incrementLevelRestarts() {
    	// Reads the current value first through getLevelRestarts, which opens and closes the
    	// database itself; a stored 4 becomes 5 here.
    	int restarts = getLevelRestarts() + 1;
    	// The read and the write happen on two separate openings, so the increment is not done
    	// inside one transaction.
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	values.put("level_restarts", restarts);
    	// If the settings row is missing, getLevelRestarts gives 0 and this update matches no row,
    	// so nothing is stored.
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //set total balloon count
    public void setTotalBalloonCount(int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Sets the lifetime balloon total directly; getTotalBalloonCount reads it back unchanged.
        values.put("total_balloon_count", count);
        db.update(mainTable, values, "id = 1", null);
        db.close();
    }
    
    //set is music muted
    public void setMuteMusic(boolean mute) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// Stores 1 when music is muted and 0 when it plays.
    	if (mute == false) values.put("mute_music", 0);
    	else values.put("mute_music", 1);
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //return level restarts
    public int getLevelRestarts() {
        // Stays 0 when no settings row exists.
        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT level_restarts FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            result = cursor.getInt(0);
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }

    //set is sounds muted
    public void setMuteSounds(boolean mute) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// Stores 1 when sounds are muted and 0 when they play.
    	if (mute == false) values.put("mute_sounds", 0);
    	else values.put("mute_sounds", 1);
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //set show ads
    public void setAds(boolean showAds) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// Stores 1 to show ads and 0 to hide them; the default row starts with 1.
    	if (showAds == false) values.put("ads", 0);
    	else values.put("ads", 1);
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //return is google auto sign in false if user disconnected
    public boolean isGooglePlayAutoSignin() {
        // Starts false, so a missing settings row reads as auto sign-in turned off.
        boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT google_play_auto_signin FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            int temp = cursor.getInt(0);
            cursor.close();
            db.close();
            // Any nonzero value counts as enabled, not only the 1 that setGooglePlayAutoSignin
            // writes.
            if(temp != 0) result = true;
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //set show tutorials
    public void setTutorial(boolean tutorial) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// Stores 1 to show tutorials and 0 to hide them; the default row starts with 1.
    	if (tutorial == false) values.put("tutorial", 0);
    	else values.put("tutorial", 1);
    	db.update(mainTable, values, "id = 1", null);
    	db.close();
    }
    
    //return started game
    public boolean isGooglePlayRunOnce() {
        // Starts false, so a missing settings row reads as never having run once.
        boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT google_play_run_once FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            int temp = cursor.getInt(0);
            cursor.close();
            db.close();
            if(temp != 0) result = true;
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //return is first run
    public boolean isFirstRun() {
    	// Starts true, so a missing settings row is treated as a first run.
    	boolean result = true;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT first_run FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
        	int temp = cursor.getInt(0);
        	cursor.close();
        	db.close();
        	// A nonzero column means the first run is over; the default row stores 0, so a fresh
        	// install reads true.
        	if (temp != 0) result = false;
        }
        else {
        	cursor.close();
        	db.close();
        }
        return result;
    }
    
    //return has the rate dialog been run, false if it has not
    public boolean isRateDialogRun() {
    	// Unlike the other boolean getters, this one has a different fallback when the settings
    	// row is missing.
    	boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT rate_dialog_run FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
        	int temp = cursor.getInt(0);
        	cursor.close();
        	db.close();
        	if (temp != 0) result = true;
        }
        else {
        	cursor.close();
        	db.close();
        	// With no settings row the method answers true, so callers treat the rate dialog as
        	// already shown.
        	result = true; //safty for crash
        }
        return result;
    }
    
    //return is the music muted
    public boolean isMuteMusic() {
    	// Starts false, so a missing settings row reads as music playing.
    	boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT mute_music FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
        	int temp = cursor.getInt(0);
        	cursor.close();
        	db.close();
        	if (temp != 0) result = true;
        }
        else {
        	cursor.close();
        	db.close();
        }
        return result;
    }
    
    
    //return is the sounds muted false if not
    public boolean isMuteSounds() {
    	// Starts false, so a missing settings row reads as sounds playing.
    	boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT mute_sounds FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
        	int temp = cursor.getInt(0);
        	cursor.close();
        	db.close();
        	if (temp != 0) result = true;
        }
        else {
        	cursor.close();
        	db.close();
        }
        return result;
    }
    
    //return should show ads false if not
    public boolean isAds() {
    	// Starts false, so a missing settings row hides ads even though the default row would show
    	// them.
    	boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT ads FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
        	int temp = cursor.getInt(0);
        	cursor.close();
        	db.close();
        	if (temp != 0) result = true;
        }
        else {
        	cursor.close();
        	db.close();
        }
        return result;
    }
    
    //show is tutorial, false if not
    public boolean isTutorial() {
    	// Starts false, so a missing settings row reads as tutorials off, while the default row
    	// turns them on.
    	boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT tutorial FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
        	int temp = cursor.getInt(0);
        	cursor.close();
        	db.close();
        	if (temp != 0) result = true;
        }
        else {
        	cursor.close();
        	db.close();
        }
        return result;
    }
    
    //returns language
    public String getLanguage() {
        // "en" is kept only when the settings row is missing; when the row exists, its stored
        // value replaces it.
        String result = "en"; //safty defaults to english
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT language FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            result = cursor.getString(0);
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //called when the database is created for the first time
    @Override
    public void onCreate(SQLiteDatabase db) {
    	// Creates the single-row settings table; the custom1 to custom5 columns are declared but
    	// no method in this class reads or writes them.
    	db.execSQL("CREATE TABLE " + mainTable + " (" +
    			"id INTEGER PRIMARY KEY, " +
    			"version INTEGER, " +
    			"language TEXT, " +
    			"ads INTEGER, " +
    			"shield_count INTEGER, " +
    			"refill_count INTEGER, " +
    			"first_run INTEGER, " +
    			"rate_dialog_run INTEGER, " +
    			"accelerometer REAL, " +
    			"mute_sounds INTEGER, " +
    			"mute_music INTEGER, " +
    			"google_play_auto_signin INTEGER, " +
    			"google_play_run_once INTEGER, " +
    			"tutorial INTEGER, " +
    			"level_restarts INTEGER, " +
    			"total_time_played INTEGER, " +
    			"used_shield_count INTEGER, " +
    			"used_refill_count INTEGER, " +
    			"total_balloon_count INTEGER, " +
    			"custom1 TEXT, " +
    			"custom2 TEXT, " +
    			"custom3 TEXT, " +
    			"custom4 TEXT, " +
    			"custom5 TEXT" +
    			")");
    	
    	//create default values going to the database
    	ContentValues values = new ContentValues();
    	// Only the columns put here get values; any settings column left out starts as NULL in the
    	// inserted row.
    	values.put("version", 1);
    	values.put("language", "en");
    	values.put("ads", 1);
    	values.put("shield_count", 2);
    	values.put("refill_count", 2);
    	// 0 here means the first run has not finished yet, because the first_run column is stored
    	// inverted.
    	values.put("first_run", 0);
    	values.put("google_play_run_once", 0);
    	// The only REAL column, kept as the floating value 1.0.
    	values.put("accelerometer", 1.0);
    	values.put("mute_sounds", 0);
    	values.put("mute_music", 0);
    	values.put("google_play_auto_signin", 0);
    	values.put("google_play_run_once", 0);
    	values.put("tutorial", 1);
    	values.put("level_restarts", 0);
    	values.put("total_time_played", 0);
    	values.put("used_shield_count", 0);
    	values.put("used_refill_count", 0);
    	values.put("total_balloon_count", 0);
    	// No id is given, so SQLite assigns the row id 1 in the empty table, which is the row
    	// every "id = 1" query depends on.
    	db.insert(mainTable, null, values);
    	
    	// Level rows are created later by insertLevel, so the table starts empty and
    	// getLevelsForChapter returns an empty list on a new install.
    	db.execSQL("CREATE TABLE " + levelsTable + " (" +
    			"id INTEGER PRIMARY KEY, " +
    			"chapter INTEGER, " +
    			"level INTEGER, " +
    			"balloon_count INTEGER, " +
    			"star_count INTEGER, " +
    			"best_time INTEGER, " +
    			"level_score INTEGER, " +
    			"level_complete INTEGER, " +
    			"custom1 TEXT, " +
    			"custom2 TEXT, " +
    			"custom3 TEXT, " +
    			"custom4 TEXT, " +
    			"custom5 TEXT)");
    }
    
    //called when upgrading the verson
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }
	
    //return total time played
    public double getTotalTimePlayed() {
        // Stays 0 when the settings row is missing.
        double result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT total_time_played FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            // getDouble returns the stored value whether SQLite kept it as an integer or as a
            // real.
            result = cursor.getDouble(0);
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //get shields used
    public int getUsedShieldCount() {
        // Returns 0 both for a zero count and for a missing settings row.
        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT used_shield_count FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            result = cursor.getInt(0);
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //return total refills used
    public int getUsedRefillCount() {
        // Returns 0 both for a zero count and for a missing settings row.
        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT used_refill_count FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            result = cursor.getInt(0);
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //return total star count for levels
    public int getTotalStarCount() {
    	int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // Sums star_count over every level row in every chapter; an empty table gives 0, and
        // duplicate rows are counted twice.
        Cursor cursor = db.rawQuery("SELECT star_count FROM " + levelsTable, null);
        while(cursor.moveToNext()) result += cursor.getInt(0);
        cursor.close();
        db.close();
        return result;
    }
    
    //return total balloon count
    public int getTotalBalloonCount() {
        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // Reads the stored lifetime total rather than summing the levels' balloon_count columns.
        Cursor cursor = db.rawQuery("SELECT total_balloon_count FROM " + mainTable + " WHERE id = 1", null);
        if(cursor.moveToFirst()) {
            result = cursor.getInt(0);
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
        }
        return result;
    }
    
    //return all the levels score added together
    public long getTotalLevelScore() {
    	// Summed as a long so that adding many level scores is less likely to overflow than with
    	// an int.
    	long result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // Adds up level_score over every row of the levels table, giving 0 when the table is
        // empty.
        Cursor cursor = db.rawQuery("SELECT level_score FROM " + levelsTable, null);
        while(cursor.moveToNext()) result += cursor.getLong(0);
        cursor.close();
        db.close();
        return result;
    }
}
