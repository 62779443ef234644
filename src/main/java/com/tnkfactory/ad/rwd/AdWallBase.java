/*
 * Abstract base that stores the ad view provider and callback given at construction; the Context
 * argument is not kept and the activity field stays null here.
 */
package com.tnkfactory.ad.rwd;

import android.app.Activity;
import android.content.Context;

abstract class AdWallBase {

	protected AdViewProvider adViewProvider = null;

	protected AdWallCallback adWallCallback = null;

	protected Activity activity = null;

	AdWallBase(Context context, AdViewProvider adViewProvider, AdWallCallback adWallCallback) {
		super();

		this.adViewProvider = adViewProvider;
		this.adWallCallback = adWallCallback;
	}
}
