/*
 * Drives HelloWidget through Robolectric's widget host. stored writes a favourite into "HomeroDB"
 * and then resets as a new process would start. place runs onUpdate and inflates the views the
 * widget hands over, and press clicks play and drains the main looper. Tests cover playing the
 * stored clip, having no favourite, a missing table, and a failed press followed by one that
 * works.
 */
package nel.homero.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import nel.homero.sql.DataBaseHelperFactory;
import nel.homero.sql.FavoritaDAO;
import nel.homero.sql.FavoritaDAOFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelloWidgetTest {

	private Application app;

	@Before
	public void freshProcess() throws Exception {
		Host.fresh();
		app = RuntimeEnvironment.getApplication();
	}

	/** What the app left on disk before this process started. */
	private void stored(int posicion) throws Exception {
		// The database is opened, written and closed here, and then Host.fresh drops the factory's
		// helper, so a later press only plays if the widget opens the database again itself.
		DataBaseHelperFactory.create(app, "HomeroDB").open();
		FavoritaDAO favorita = FavoritaDAOFactory.getInstance();
		favorita.create();
		// A negative position leaves the table empty, which is the no-favourite case.
		if (posicion >= 0) favorita.save(posicion);
		DataBaseHelperFactory.getInstance().close();
		Host.fresh();
	}

	/** Places the widget (onUpdate) and presses its play button. */
	private void press() {
		place().findViewById(R.id.widget_buttonPlay).performClick();
		// Idling lets the broadcast from the click reach the widget before any assertion reads the
		// player or a toast.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The host runs onUpdate and shows the views it hands over. */
	private View place() {
		ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
		// createWidget runs onUpdate, and the provider is fetched so its remoteViews field can be
		// applied to a real view tree.
		HelloWidget widget = (HelloWidget) host.getAppWidgetProviderFor(host.createWidget(HelloWidget.class, R.layout.widget));
		return widget.remoteViews.apply(app, new FrameLayout(app));
	}

	@Test
	public void placedWidgetsButtonSendsItsOwnBroadcast() throws Exception {
		place().findViewById(R.id.widget_buttonPlay).performClick();
		// The button must send an explicit broadcast to HelloWidget itself, with action "action".
		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(HelloWidget.class.getName(), sent.getComponent().getClassName());
		assertEquals("action", sent.getAction());
	}

	@Test
	public void pressFromAFreshStartPlaysTheStoredFavourite() throws Exception {
		stored(12);
		press();
		// Position 12 is the preguntas clip, matching the texts checked at position 12 in
		// FrasesTest.
		assertEquals(R.raw.preguntas, Host.clipOf(HelloWidget.mp));
		assertTrue(HelloWidget.mp.isPlaying());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void aFailedPressDoesNotStopTheNextOne() throws Exception {
		stored(12);
		press();
		FavoritaDAO favorita = FavoritaDAOFactory.getInstance();
		// Dropping the table makes the next press fail when it reads the favourite.
		favorita.drop();
		press();
		assertEquals("D'hou! Espera un momento y vuelve a intentarlo. ", ShadowToast.getTextOfLatestToast());
		// A released player left here makes every later press fail at stop on a device.
		assertNull(HelloWidget.mp);
		// Restoring the table and the row shows that the earlier failure left nothing that blocks
		// this press.
		favorita.create();
		favorita.save(12);
		press();
		assertEquals(R.raw.preguntas, Host.clipOf(HelloWidget.mp));
		assertTrue(HelloWidget.mp.isPlaying());
	}

	@Test
	public void pressWithNoFavouritePlaysNothing() throws Exception {
		stored(-1);
		press();
		assertNull(HelloWidget.mp);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void pressThatCannotReadShowsTheError() throws Exception {
		// The database is open but holds no Favorita table.
		DataBaseHelperFactory.create(app, "HomeroDB").open();
		press();
		assertNull(HelloWidget.mp);
		// With no Favorita table the read fails, so no player is made and the retry toast is
		// shown.
		assertEquals("D'hou! Espera un momento y vuelve a intentarlo. ", ShadowToast.getTextOfLatestToast());
	}

}
