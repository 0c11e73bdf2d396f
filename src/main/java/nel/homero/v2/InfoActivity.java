/*
 * Shows the info screen from the info layout and applies the same asset font as the main screen to
 * its two title text views; it keeps no other state.
 */
package nel.homero.v2;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class InfoActivity extends Activity {
	
	private TextView titulo1, titulo2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		
		titulo1 = (TextView)findViewById(R.id.textView1);
		titulo2 = (TextView)findViewById(R.id.textView3);
		
		Typeface tf = android.graphics.Typeface.createFromAsset(this.getAssets(), "fonts/simpsonfont.ttf");
		titulo1.setTypeface(tf);
		titulo2.setTypeface(tf);
	}

}
