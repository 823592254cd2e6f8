// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.activities.components;

/**
 * A part of an activity that follows its lifecycle.
 */
public interface ActivityComponent {

	void pause();

	void resume();

	void destroy();

	void configurationChanged();

}
