/*
 * Home screen that shows a banner ad and sends the user into a photo album. When Constant.new_main
 * is nonzero, it loads the paths stored for Constant.new_id into the static Travels.IMG list and
 * opens FlipHorizontalLayoutActivity. If no paths are stored, it starts a multiple pick instead,
 * and onActivityResult saves the returned paths under that id before opening the same view. The
 * two buttons record a source in Constant.new_type and open Folder_Activity. Back asks before
 * leaving.
 */
package vnd.luminous.pick;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import jnd.album.photobook.creatorfree.FlipHorizontalLayoutActivity;
import jnd.album.photobook.creatorfree.R;
import jnd.album.photobook.creatorfree.Travels;
import jnd.album.photobook.creatorfree.database.Folder_Activity;
import jnd.album.photobook.creatorfree.database.SQLiteCrudExample;
import jnd.album.photobook.creatorfree.dropbox.Constant;

public class MainActivity extends Activity {


	Button gallery, dropbox;
	String[] all_path;
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		AdView mAdView = findViewById(R.id.adView);

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);
		// A nonzero new_main makes this screen go straight into the album for Constant.new_id
		// rather than wait for a button press.
		if (Constant.new_main != 0) {

			context = getApplicationContext();
			List<String> fdata = new ArrayList<String>();
			SQLiteCrudExample obj = new SQLiteCrudExample();
			fdata = obj.selectdata(Constant.new_id, context);
			if (fdata != null && fdata.size() > 0) {
				// The list is static and shared, so it is emptied first to keep an earlier album's
				// images out before this album's paths are added.
				Travels.IMG.clear();
				for (String path : fdata) {
					Travels.IMG.add(new Travels.Data(
							path));
				}

				Intent i = new Intent(this,
						FlipHorizontalLayoutActivity.class);
				startActivity(i);
			} else {

				// Resetting new_main stops a later onCreate from routing here again; the picked
				// paths come back through onActivityResult under request code 200.
				Constant.new_main = 0;
				Intent i = new Intent(Action.ACTION_MULTIPLE_PICK);
				startActivityForResult(i, 200);
			}
		}
		gallery = findViewById(R.id.btn_gallery);
		dropbox = findViewById(R.id.btn_dropbox);
		
		gallery.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The source choice is passed through the static Constant.new_type, "g" here and
				// "db" for the other button, because the intent carries no extra.
				Constant.new_type="g";
				Intent i = new Intent(MainActivity.this, Folder_Activity.class);			
					startActivity(i);
			}
		});
		
		dropbox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Constant.new_type="db";
				Intent i = new Intent(MainActivity.this, Folder_Activity.class);			
					startActivity(i);
			}
		});
	}
	
	/**
	 * Paths already stored for Constant.new_id win over the picker's result. Only when the
	 * database has none does it read the "all_path" extra, fill Travels.IMG from it and save it
	 * under that id. Any other request code, or a result other than RESULT_OK, does nothing beyond
	 * the database read.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		context = getApplicationContext();
		List<String> fdata = new ArrayList<String>();
		SQLiteCrudExample obj = new SQLiteCrudExample();
		fdata = obj.selectdata(Constant.new_id, context);
		if (requestCode == 200 && resultCode == RESULT_OK) {
			if (fdata != null && fdata.size() > 0) {
				Travels.IMG.clear();
				for (String path : fdata) {
					Travels.IMG.add(new Travels.Data(
							path));
				}
			} else {
				// An empty array leaves Travels.IMG empty, but the flip view is still opened
				// below.
				String[] all_path = data.getStringArrayExtra("all_path");
				// no data present
				fdata = new ArrayList<String>();
				Travels.IMG.clear();
				for (String string : all_path) {
					fdata.add(string);
					Travels.IMG.add(new Travels.Data(
							string));
				}
				// After the paths are saved under new_id, the next load of this album finds them
				// in onCreate and skips the picker.
				obj.insertdata(Constant.new_id, fdata, context);
			}
			Intent i = new Intent(this,
					FlipHorizontalLayoutActivity.class);
			startActivity(i);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) // if the Back key is hit, ask for
												// exit in alert, etc
		{
			// Swapping the back key for KEYCODE_1 keeps super from finishing the activity, so the
			// dialog decides.
			keyCode = KeyEvent.KEYCODE_1;

			Exitdialog_message("Do You Want to Exit?");

		}
		// The OR returns true for the swapped Back key even when super does not consume it, so the
		// event counts as handled.
		return super.onKeyDown(keyCode, event)
				|| keyCode == KeyEvent.KEYCODE_1;
	}

	/**
	 * The deprecated setButton, setButton2 and setButton3 calls fill the positive, negative and
	 * neutral buttons. The title text comes from the flip library's app_name resource, not this
	 * app's R.
	 */
	public void Exitdialog_message(String msg) {
		AlertDialog alertDialog = new AlertDialog.Builder(this)
				.create();
		alertDialog.setTitle(getResources().getString(
				com.openaphid.flip.R.string.app_name));
		alertDialog.setIcon(R.drawable.appicon);
		alertDialog.setMessage(msg);
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// finish() only closes this activity; moveTaskToBack(true) first sends the whole
				// task to the background, so other activities on its stack do not appear.
				moveTaskToBack(true);
				finish();
			}
		});
		alertDialog.setButton2("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog.setButton3("Rate Us",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The ratelink string is parsed as a URI and opened with ACTION_VIEW, so
						// whichever app handles that scheme shows it.
						final Intent goToMarket = new Intent(
								Intent.ACTION_VIEW).setData(Uri
								.parse(getResources().getString(R.string.ratelink)));
						startActivity(goToMarket);
					}
				});

		alertDialog.show();
	}

}
