// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.activities;

/**
 * Content that loads itself into the activity's layout.
 */
public interface ContentLoader {

	void load();

}
