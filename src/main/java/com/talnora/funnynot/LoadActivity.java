/*
 * Declares an empty activity, which the legal notice starts after its dialog closes.
 */
package com.talnora.funnynot;

import android.app.Activity;

public class LoadActivity extends Activity {
}
