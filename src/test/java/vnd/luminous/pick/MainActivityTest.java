/*
 * A Robolectric test that walks the app from start to end. The back key's dialog must open the
 * rate link. The gallery button then leads through the folder list, the image picker and back to
 * MainActivity. Reopening the same folder must start FlipHorizontalLayoutActivity with the two
 * picked paths in Travels.IMG. openFolder is the shared step: it shows Folder_Activity, taps its
 * first row and builds the MainActivity that the tap starts.
 */
package vnd.luminous.pick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.ViewFlipper;

import jnd.album.photobook.creatorfree.FlipHorizontalLayoutActivity;
import jnd.album.photobook.creatorfree.R;
import jnd.album.photobook.creatorfree.Travels;
import jnd.album.photobook.creatorfree.database.Folder_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void mainScreenFolderPickerAndBook() {
		MainActivity main = setupActivity(MainActivity.class);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Runs the work the click posted before the test checks which activity started.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(main.getString(R.string.ratelink), shadowOf(main).getNextStartedActivity().getDataString());
		for (int i = 0; i < 3; i++)
			main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		// From here on, starting an activity that the manifest does not declare throws instead of
		// passing silently.
		shadowOf(main.getApplication()).checkActivities(true);
		main.findViewById(R.id.btn_gallery).performClick();
		main = openFolder(shadowOf(main).getNextStartedActivity());
		Intent pick = shadowOf(main).getNextStartedActivity();
		CustomGalleryActivity gallery = buildActivity(CustomGalleryActivity.class, new Intent(pick)).setup().get();
		ListView list = gallery.getListView();
		shadowOf(list).performItemClick(0);
		shadowOf(list).performItemClick(2);
		shadowOf(gallery).clickMenuItem(0);
		// Delivers the picker's result to MainActivity as the reply to the pick request.
		shadowOf(main).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
		// On the first pass the database was empty, so row 0 was the appended "Folder 1". Now row
		// 0 is that stored folder.
		main = openFolder(new Intent(main, Folder_Activity.class));
		assertEquals(FlipHorizontalLayoutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Rows 0 and 2 were picked, so they become the first and second entries, in list order.
		assertEquals(list.getItemAtPosition(0), Travels.IMG.get(0).path);
		assertEquals(list.getItemAtPosition(2), Travels.IMG.get(1).path);
		ViewFlipper flipper = (ViewFlipper) shadowOf(setupActivity(FlipHorizontalLayoutActivity.class)).getContentView();
		assertEquals(2, flipper.getChildCount());
		flipper.performClick();
		// One tap moves the display from child 0 to child 1.
		assertEquals(1, flipper.getDisplayedChild());
	}

	MainActivity openFolder(Intent intent) {
		Folder_Activity folders = buildActivity(Folder_Activity.class, intent).setup().get();
		shadowOf(folders.getListView()).performItemClick(0);
		return buildActivity(MainActivity.class, shadowOf(folders).getNextStartedActivity()).setup().get();
	}
}
