// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.activities;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An activity holding content by type; the content whose type is the tag of a view in the layout is loaded.
 */
public abstract class BaseActivity extends Activity {

	private final Map<String, ContentLoader> contents = new LinkedHashMap<>();

	public abstract void setUpContent();

	public final void addContent(String type, ContentLoader content) {
		contents.put(type, content);
	}

	protected final void loadContent() {
		for (Map.Entry<String, ContentLoader> content : contents.entrySet()) {
			if (getWindow().getDecorView().findViewWithTag(content.getKey()) != null) {
				content.getValue().load();
			}
		}
	}

	protected final int layoutId(String name) {
		return getResources().getIdentifier(name, "layout", getPackageName());
	}

}
