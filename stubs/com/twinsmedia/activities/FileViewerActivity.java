// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.activities;

import android.os.Bundle;

/**
 * An activity showing the file_viewer layout and its content.
 */
public abstract class FileViewerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId("file_viewer"));
		setUpContent();
		loadContent();
	}

}
