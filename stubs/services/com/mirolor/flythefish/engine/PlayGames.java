package com.mirolor.flythefish.engine;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Play Games service (sign-in, achievements and leaderboards). Signing in succeeds
 * on this device; each call prints one line, naming the achievement or leaderboard by its string,
 * except that an achievement unlocks once: unlocking it again changes and prints nothing.
 */
public class PlayGames {
	final Context context;
	boolean signedIn;
	final Set<String> unlocked = new HashSet<>();

	public PlayGames( Context context ) {
		this.context = context;
	}

	public void signIn() {
		signedIn = true;
		System.out.println( "PlayGames: signed in" );
	}

	public void signOut() {
		signedIn = false;
		System.out.println( "PlayGames: signed out" );
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public void showAchievements( int requestCode ) {
		System.out.println( "PlayGames: show achievements" );
	}

	public void showLeaderboard( int resId, int requestCode ) {
		System.out.println( "PlayGames: show leaderboard " + name( resId ) );
	}

	public void unlock( int resId ) {
		if ( unlocked.add( name( resId ) ) ) {
			System.out.println( "PlayGames: unlock " + name( resId ) );
		}
	}

	public void submitScore( int resId, long score ) {
		System.out.println( "PlayGames: submit score " + score + " to " + name( resId ) );
	}

	String name( int resId ) {
		return context.getResources().getString( resId );
	}
}
