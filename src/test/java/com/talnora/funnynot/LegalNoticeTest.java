/*
 * Checks in Robolectric that starting LegalNotice shows an alert dialog whose message holds two
 * links. Pressing its positive button must clear the first-run flag in local preferences, start
 * LoadActivity and finish the notice.
 */
package com.talnora.funnynot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LegalNoticeTest {

	@Test
	public void closeStoresFlagAndOpensLoadActivity() {
		LegalNotice notice = Robolectric.setupActivity(LegalNotice.class);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// getUrls counts the link spans in the message text, so plain-text addresses would not
		// count.
		assertEquals(2, ((TextView) dialog.findViewById(android.R.id.message)).getUrls().length);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Running the queued main-looper work lets the click's effects happen before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		// The default of true makes this fail if the flag was never written.
		assertFalse(notice.getSharedPreferences("localPreferences", 0).getBoolean("isFirstRun", true));
		assertEquals(LoadActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
		assertTrue(notice.isFinishing());
	}
}
