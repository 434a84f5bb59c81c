/*
 * Lists the folder names stored in the database plus one new folder name. A tap records the chosen
 * name in Constant and opens MainActivity.
 */
package jnd.album.photobook.creatorfree.database;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import jnd.album.photobook.creatorfree.dropbox.Constant;
import vnd.luminous.pick.MainActivity;

public class Folder_Activity extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> folders = new SQLiteCrudExample().selectfolders(this);
		// The new name counts on from the stored ones: two stored folders give "Folder 3", and an
		// empty database gives "Folder 1".
		folders.add("Folder " + (folders.size() + 1));
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, folders));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The row text itself is the folder id, whether it is a stored folder or the new one.
		Constant.new_id = (String) l.getItemAtPosition(position);
		Constant.new_main = 1;
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
