/*
 * Shows a cookie notice in a dialog over the loading layout, with links in its text made tappable,
 * and the dialog cannot be cancelled. Pressing its close button stores that the first run is done,
 * starts LoadActivity and closes this activity.
 */
package com.talnora.funnynot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

public class LegalNotice extends Activity {

	protected void markFirstRunAndLaunch() {
		SharedPreferences firstRun = getSharedPreferences(
				"localPreferences", MODE_PRIVATE);
		// commit() writes synchronously, so the flag is saved before LoadActivity starts.
		firstRun.edit().putBoolean("isFirstRun", false).commit();

		// Launch LoadActivity and close this notice
		Intent launch = new Intent(LegalNotice.this, LoadActivity.class);
		launch.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityForResult(launch, 0);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);

		// The volume keys adjust media volume while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		final SpannableString cookieMessage = new SpannableString(
				getString(R.string.cookie_message));
		Linkify.addLinks(cookieMessage, Linkify.ALL);

		// Because the dialog is not cancelable, the back key does not dismiss it, so the close
		// button is the way on to LoadActivity.
		AlertDialog cookieTrail = new AlertDialog.Builder(LegalNotice.this)
				.setTitle(getString(R.string.cookie_title))
				.setMessage(cookieMessage)
				.setCancelable(false)
				.setPositiveButton(R.string.close,
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								markFirstRunAndLaunch();
							}
						}).create();

		cookieTrail.show();

		// This runs after show() because the dialog's views are set up when it is shown.
		TextView messageView = cookieTrail
				.findViewById(android.R.id.message);
		messageView.setTextSize(12);

		// Without this, the Linkify spans are drawn but do not respond to taps.
		messageView.setMovementMethod(LinkMovementMethod
				.getInstance());
	}
}
