/*
 * Starts HomeroFrases under Robolectric after Host.fresh and checks its screen, its 31-item
 * spinner, and playback on pick and on repeat. It also checks saving the favourite, the ringtone,
 * YouTube, share and info menu items, the check-in button, and releasing the player on stop. pick
 * sets the spinner and idles the looper so the selection runs before asserting. The ringtone tests
 * write to a real folder on the machine and delete whatever they created.
 */
package nel.homero.v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import nel.homero.frases.Frases;
import nel.homero.sql.DataBaseHelperFactory;
import nel.homero.sql.FavoritaDAOFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class HomeroFrasesTest {

	/**
	 * Absolute path where the activity copies the ringtone; the tests may have to create it and
	 * must remove it afterwards.
	 */
	private static final File RINGTONES = new File("/sdcard/media/audio/ringtones/");

	private ActivityController<HomeroFrases> controller;
	private HomeroFrases activity;

	@Before
	public void launch() throws Exception {
		Host.fresh();
		// setup runs create, start and resume, so the database is open and listeners are bound
		// before each test body.
		controller = Robolectric.buildActivity(HomeroFrases.class).setup();
		activity = controller.get();
	}

	private void pick(int position) {
		((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
		// The selection callback is posted to the main looper, so idling delivers it.
		shadowOf(activity.getMainLooper()).idle();
	}

	private static String fontOf(TextView view) {
		// The shadow typeface keeps the asset path it was loaded from, so the family name comes
		// back as that path.
		return ((ShadowTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
	}

	@Test
	public void opensMainScreenWithPhrasesFontAndDatabaseAndNoSound() {
		TextView prompt = activity.findViewById(R.id.textElegir);
		assertEquals(activity.getString(R.string.titulo_combo), prompt.getText().toString());
		assertEquals("fonts/simpsonfont.ttf", fontOf(prompt));
		assertEquals("fonts/simpsonfont.ttf", fontOf((Button) activity.findViewById(R.id.button_repeat)));
		assertEquals("fonts/simpsonfont.ttf", fontOf((Button) activity.findViewById(R.id.button_favorite)));
		assertTrue(activity.findViewById(R.id.main_heyzapButton).isShown());

		Spinner spinner = activity.findViewById(R.id.spinner);
		String[] frases = activity.getResources().getStringArray(R.array.frases);
		// 31 entries, which is positions 0 to 30, the same range Frases serves.
		assertEquals(31, spinner.getCount());
		for (int i = 0; i < frases.length; i++) {
			assertEquals(frases[i], spinner.getItemAtPosition(i).toString());
			// Ties the resource array to Frases, so one spinner position indexes both.
			assertEquals(Frases.getFraseCorta(i), frases[i]);
		}

		assertEquals("HomeroDB", DataBaseHelperFactory.getInstance().getDatabaseName());
		assertTrue(DataBaseHelperFactory.getInstance().getDataBase().isOpen());
		// Opening the screen must not create any player.
		assertNull(HomeroFrases.mp);
	}

	@Test
	public void pickingAPhrasePlaysItsClip() {
		pick(13);
		// Position 13 maps to the quebien_quemal clip.
		assertEquals(R.raw.quebien_quemal, Host.clipOf(HomeroFrases.mp));
		assertTrue(HomeroFrases.mp.isPlaying());
	}

	@Test
	public void repeatPlaysTheSelectedPhraseOnANewPlayer() {
		pick(30);
		MediaPlayer first = HomeroFrases.mp;
		activity.findViewById(R.id.button_repeat).performClick();
		assertNotSame(first, HomeroFrases.mp);
		// The first player must be in END, that is released, when the new one takes its place.
		assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(first)).getState());
		assertEquals(R.raw.atomico, Host.clipOf(HomeroFrases.mp));
		assertTrue(HomeroFrases.mp.isPlaying());
	}

	@Test
	public void favoriteStoresTheSelectedPositionOrApologises() throws Exception {
		pick(7);
		activity.findViewById(R.id.button_favorite).performClick();
		assertEquals(7, FavoritaDAOFactory.getInstance().find());
		assertEquals("\u00a1Esta es tu frase favorita! Reproducela desde el widget",
				ShadowToast.getTextOfLatestToast());

		// Closing the database under the activity makes the next save fail, and that must show an
		// apology toast and not crash.
		DataBaseHelperFactory.getInstance().getDataBase().close();
		activity.findViewById(R.id.button_favorite).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Lo lamento"));
	}

	/** The first folder of the ringtone path that the machine lacks, which a test removes after. */
	private static File firstMissing() {
		File folder = RINGTONES;
		// null means the folder already exists, so only the copied file belongs to the test.
		if (folder.exists()) return null;
		while (!folder.getParentFile().exists()) folder = folder.getParentFile();
		return folder;
	}

	private static void delete(File file) {
		File[] inside = file.listFiles();
		// listFiles returns null for a plain file, so recursion ends at files, and each folder is
		// emptied before its own delete.
		if (inside != null) for (File each : inside) delete(each);
		file.delete();
	}

	@Test
	public void ringtoneCopiesTheCurrentClipAndMakesItTheDefault() throws Exception {
		// Position 5 is the el_gato clip, saved as el_gato.ogg.
		pick(5);
		File missing = firstMissing();
		File copy = new File(RINGTONES, "el_gato.ogg");
		try {
			shadowOf(activity).clickMenuItem(R.id.menu_ringtone);
			byte[] clip;
			try (InputStream in = activity.getResources().openRawResource(R.raw.el_gato)) {
				clip = in.readAllBytes();
			}
			// The copy must match the raw resource byte for byte.
			assertArrayEquals(clip, Files.readAllBytes(copy.toPath()));

			ShadowContentResolver.InsertStatement registered =
					shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
			assertEquals(copy.getAbsolutePath(), registered.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
			assertEquals("audio/ogg", registered.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
			Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
			// The default ringtone URI is a child of the insert URI, which is the new row.
			assertTrue(ringtone.toString().startsWith(registered.getUri() + "/"));
			assertEquals(ringtone.toString(),
					Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
			assertNull(ShadowToast.getLatestToast());
		} finally {
			// Deletes the topmost folder the test created, or only the copy when the folder was
			// already there.
			delete(missing != null ? missing : copy);
		}
	}

	@Test
	public void ringtoneShowsTheErrorWhenTheClipCannotBeWritten() throws Exception {
		// No pick, so the spinner's default selection is used.
		File missing = firstMissing();
		try {
			// A plain file where the folder should be: the copy cannot be opened.
			RINGTONES.getParentFile().mkdirs();
			RINGTONES.createNewFile();
			assertTrue(RINGTONES.isFile());
			shadowOf(activity).clickMenuItem(R.id.menu_ringtone);
			assertEquals("Ha ocurrido un error y no se pudo configurar el ringtone",
					ShadowToast.getTextOfLatestToast());
		} finally {
			// The plain file lies inside the created folders, so deleting the topmost one removes
			// it too.
			if (missing != null) delete(missing);
		}
	}

	@Test
	public void youtubeOpensTheSelectedPhrasesVideo() {
		pick(3);
		shadowOf(activity).clickMenuItem(R.id.menu_youtube);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The link must belong to the selected position, 3.
		assertEquals(Frases.getYouTubeUrl(3), view.getDataString());
	}

	@Test
	public void shareSendsTheSelectedPhrasesText() {
		pick(12);
		shadowOf(activity).clickMenuItem(R.id.menu_share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Frases de Homero", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Share sends the full text for the position, not its short label.
		assertEquals(Frases.getFrase(12), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void infoOpensTheAboutScreenInTheBundledFont() {
		shadowOf(activity).clickMenuItem(R.id.menu_info);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
		// Builds InfoActivity from the same intent the menu started, so any extras it carries
		// reach the screen.
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
		assertEquals("fonts/simpsonfont.ttf", fontOf((TextView) info.findViewById(R.id.textView1)));
		assertEquals("fonts/simpsonfont.ttf", fontOf((TextView) info.findViewById(R.id.textView3)));
	}

	@Test
	public void checkInSendsTheAppsMessage() {
		activity.findViewById(R.id.main_heyzapButton).performClick();
		// The check-in is seen through the log under tag HeyzapLib, which must contain the app's
		// message.
		boolean logged = ShadowLog.getLogsForTag("HeyzapLib").stream()
				.anyMatch(log -> log.msg.contains("Me estoy divirtiendo con las mejores frases de Homero!"));
		assertTrue(logged);
	}

	@Test
	public void leavingReleasesThePlayerAndTheNextPlayMakesANewOne() {
		pick(1);
		MediaPlayer playing = HomeroFrases.mp;
		// Pause and stop must release the player and clear the static field, so no sound keeps
		// playing after leaving.
		controller.pause().stop();
		assertNull(HomeroFrases.mp);
		assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(playing)).getState());

		controller.start().resume();
		// After coming back, repeat must create a new player instead of using the released one.
		activity.findViewById(R.id.button_repeat).performClick();
		assertNotSame(playing, HomeroFrases.mp);
		assertTrue(HomeroFrases.mp.isPlaying());
	}

}
