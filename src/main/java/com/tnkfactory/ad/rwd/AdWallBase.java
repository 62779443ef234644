package com.tnkfactory.ad.rwd;

import android.app.Activity;
import android.content.Context;

/**
 * Shared base that holds the two helpers handed in at construction.
 */
abstract class AdWallBase {

	protected AdViewProvider primaryHelper = null;

	protected AdWallCallback secondaryHelper = null;

	protected Activity activity = null;

	/**
	 * The context is not kept, and activity stays null here.
	 */
	AdWallBase(Context context, AdViewProvider primaryHelper, AdWallCallback secondaryHelper) {
		super();

		this.primaryHelper = primaryHelper;
		this.secondaryHelper = secondaryHelper;
	}
}
