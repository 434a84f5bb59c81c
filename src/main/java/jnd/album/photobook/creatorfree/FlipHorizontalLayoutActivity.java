/*
 * Shows each image whose path is in Travels.IMG as one full-screen slide in a ViewFlipper, and
 * moves to the next slide on each tap.
 */
package jnd.album.photobook.creatorfree;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class FlipHorizontalLayoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ViewFlipper flipper = new ViewFlipper(this);
		for (Travels.Data data : Travels.IMG) {
			ImageView image = new ImageView(this);
			// decodeFile returns null for a path it cannot decode, which leaves that slide blank
			// rather than failing.
			image.setImageBitmap(BitmapFactory.decodeFile(data.path));
			flipper.addView(image);
		}
		flipper.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// After the last slide, showNext wraps back to the first.
				flipper.showNext();
			}
		});
		setContentView(flipper);
	}
}
