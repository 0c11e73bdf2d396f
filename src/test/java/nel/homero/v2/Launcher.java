package nel.homero.v2;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric, the app's host here, opens the launcher activity HomeroFrases, and this
 * prints what its main screen shows. Not part of the test run: mvn test -Dtest=Launcher runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		HomeroFrases app = Robolectric.buildActivity(HomeroFrases.class).setup().get();
		System.out.println(((TextView) app.findViewById(R.id.textElegir)).getText());
		Spinner spinner = app.findViewById(R.id.spinner);
		for (int i = 0; i < spinner.getCount(); i++) {
			System.out.println("  " + i + ". " + spinner.getItemAtPosition(i));
		}
		for (int id : new int[] { R.id.button_repeat, R.id.button_favorite, R.id.main_heyzapButton }) {
			System.out.println("[" + ((TextView) app.findViewById(id)).getText() + "]");
		}
	}

}
