package com.landavio.memory.menu;

import com.twinsmedia.activities.components.ActivityComponent;

/**
 * The main menu's component; the menu has nothing to do in its lifecycle.
 */
public final class MenuComponent implements ActivityComponent {

	@Override
	public final void pause() {}

	@Override
	public final void resume() {}

	@Override
	public final void destroy() {}

	@Override
	public final void configurationChanged() {}

}
