/*
 * Builds and shows a cancelable rate prompt on the main menu scene's activity, with no icon.
 * Accepting goes to RateDialogAcceptListener and declining goes to RateDialogCancelListener, which
 * cancels the dialog. Because it is a Runnable, the dialog can be posted to run later rather than
 * being built at the call site.
 */
package com.mirolor.flythefish.level;

import android.app.AlertDialog;

import com.mirolor.flythefish.R;

class RateDialogRunnable implements Runnable {

	final MainMenuScene scene;
	
	RateDialogRunnable(MainMenuScene scene)
	{
		this.scene = scene;
	}

	@Override
	public void run() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this.scene.game.activity);
        builder.setMessage(R.string.rate_dialog_body);
        builder.setCancelable(true);
        builder.setTitle(R.string.rate_dialog_title);
        builder.setIcon(0);
        builder.setPositiveButton(R.string.rate_dialog_accept, new RateDialogAcceptListener(this));
        builder.setNegativeButton(R.string.rate_dialog_cancel, new RateDialogCancelListener(this));
        builder.create().show();		
	}
}
