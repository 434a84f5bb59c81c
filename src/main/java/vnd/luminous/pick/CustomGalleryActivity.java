/*
 * Lists the file path of every image in the external media store as a multiple-choice list and
 * returns the chosen paths to the caller. The data list matches the adapter row for row and in the
 * same order, so one position indexes both. A tap toggles that entry's flag, and the menu action
 * collects the flagged paths and finishes.
 */
package vnd.luminous.pick;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class CustomGalleryActivity extends ListActivity {

	ArrayList<CustomGallery> data = new ArrayList<CustomGallery>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice);
		// Only the DATA column is requested, so column 0 in the loop below is the file path.
		Cursor c = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		while (c.moveToNext()) {
			CustomGallery item = new CustomGallery();
			item.sdcardPath = c.getString(0);
			data.add(item);
			adapter.add(item.sdcardPath);
		}
		getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// A second tap on the same row clears its selection again, the same as its checkbox.
		data.get(position).isSeleted = !data.get(position).isSeleted;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item has no id, and onOptionsItemSelected does not check which item was picked.
		menu.add("OK").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		ArrayList<String> all_path = new ArrayList<String>();
		for (CustomGallery gallery : data)
			if (gallery.isSeleted)
				all_path.add(gallery.sdcardPath);
		// Paths are returned in list order as a String array under "all_path". If nothing was
		// selected, the array is empty and the result is still RESULT_OK.
		setResult(RESULT_OK, new Intent().putExtra("all_path", all_path.toArray(new String[0])));
		finish();
		return true;
	}
}
