/*
 * Cancels the dialog when one of its buttons is clicked, whichever button index is passed.
 */
package com.mirolor.flythefish.menu;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final MenuScreen owner;
	DialogCancelListener( MenuScreen owner ) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
