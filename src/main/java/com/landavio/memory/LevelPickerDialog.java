/*
 * Builds a dialog with a level spinner above an OK button. The caller fills the spinner through
 * setMaxLevel before showing it. OK starts MemoryGameActivity with the picked level as the LEVEL
 * extra and then dismisses the dialog.
 */
package com.landavio.memory;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

/**
 * Dialog to pick the level a new game starts from.
 */
final class LevelPickerDialog extends Dialog {

	/**
	 * Package-visible, so the menu test reaches it to select a level.
	 */
	final Spinner levels;
	
	LevelPickerDialog(Context context)
	{
		super(context);
		setTitle(StringIds.startFromLevel);
		levels = new Spinner(context, Spinner.MODE_DIALOG);
		Button start = new Button(context);
		start.setText(android.R.string.ok);
		start.setOnClickListener(view -> {
			// The cast matches the Integer items that setMaxLevel puts in the adapter.
			getContext().startActivity(new Intent(getContext(), MemoryGameActivity.class)
					.putExtra(MemoryGameActivity.LEVEL, (Integer) levels.getSelectedItem()));
			dismiss();
		});
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(levels);
		layout.addView(start);
		setContentView(layout);
	}

	/**
	 * Offers the levels 1 to maxLevel, maxLevel selected.
	 */
	final void setMaxLevel(int maxLevel)
	{
		ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(getContext(), android.R.layout.simple_spinner_item);
		// For example, maxLevel 3 gives the items 1, 2 and 3, and setSelection(2) shows 3.
		for(int level = 1; level <= maxLevel; level++){adapter.add(level);}
		levels.setAdapter(adapter);
		levels.setSelection(maxLevel - 1);
	}

}
